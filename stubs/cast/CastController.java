// Stand-in for the Cast state holder behind the video screen's cast button (code not available here).
package cast;

import com.google.android.gms.cast.framework.IntroductoryOverlay;

public class CastController {
    public IntroductoryOverlay introductoryOverlay;
}
