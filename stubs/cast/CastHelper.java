// Stand-in for the Cast session helper behind the video screen's cast button (code not available here).
package cast;

import android.app.Activity;

import com.google.android.gms.cast.framework.CastSession;

import app.cysalix.handlers.FavouriteResultCallback;

public abstract class CastHelper {
    public Activity activity;
    public CastSession session;
    public FavouriteResultCallback resultCallback;

    public abstract void onSessionAvailable(CastSession session);
}
