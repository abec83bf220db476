// Stand-in for androidx.core InputContentInfoCompat (library code, not available here).
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public abstract class InputContent {
    public ClipDescription description;

    public abstract void requestPermission();

    public abstract Object getInputContentInfo();

    public abstract Uri getContentUri();

    public abstract Uri getLinkUri();
}
