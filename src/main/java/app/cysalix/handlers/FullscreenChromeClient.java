/*
 * Lets a WebView video go fullscreen inside one of three player activities and tells that activity
 * when a page has finished loading. The type code decides which class the stored activity is cast
 * to: 0 for EmbeddedPlayerActivity, 1 for EmbeddedWebViewPlayerActivity and any other value for
 * EmbeddedYoutubePlayerActivity. A type that does not match the real activity throws
 * ClassCastException on the first callback. onShowCustomView saves the window's system UI flags,
 * the requested orientation and the WebView's callback, then lays the video view over the decor
 * view. onHideCustomView undoes those steps and clears the fields, so a hide must follow a show.
 */
package app.cysalix.handlers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.nemosofts.AppCompatActivity;

import com.cysalix.R;
import com.cysalix.activity.EmbeddedPlayerActivity;
import com.cysalix.activity.EmbeddedWebViewPlayerActivity;
import com.cysalix.activity.EmbeddedYoutubePlayerActivity;

public final class FullscreenChromeClient extends WebChromeClient {

    public final AppCompatActivity activity;
    public final int type;

    /**
     * This field is non-null exactly while a fullscreen view is attached. Both onShowCustomView
     * and getDefaultVideoPoster branch on it.
     */
    public View customView;
    /**
     * Set on show and cleared on hide. Hide calls it without a null check, so calling hide with
     * nothing shown throws NullPointerException.
     */
    public CustomViewCallback customViewCallback;
    /**
     * The window flags and the orientation are captured just before going fullscreen and written
     * back on hide.
     */
    public int systemUiVisibility;
    public int requestedOrientation;

    public FullscreenChromeClient(AppCompatActivity activity, int type) {
        super();
        this.type = type;
        this.activity = activity;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        // No poster is returned while no fullscreen view is attached. Once one is, every type
        // decodes the same default_video_poster bitmap through the cast activity's application
        // resources.
        if (customView == null) {
            return null;
        }

        switch (type) {
            case 1:
                return BitmapFactory.decodeResource(((EmbeddedWebViewPlayerActivity) activity).getApplicationContext().getResources(), R.mipmap.default_video_poster);
            default:
                return BitmapFactory.decodeResource(((EmbeddedYoutubePlayerActivity) activity).getApplicationContext().getResources(), R.mipmap.default_video_poster);
            // Although it is listed after default, case 0 still matches only 0. Default covers
            // every value other than 0 and 1, and the same holds in each switch below.
            case 0:
                return BitmapFactory.decodeResource(((EmbeddedPlayerActivity) activity).getApplicationContext().getResources(), R.mipmap.default_video_poster);
        }
    }

    @Override
    public void onHideCustomView() {
        switch (type) {
            case 1:
                // The view is removed and customView cleared before the window state is restored
                // and the WebView is notified.
                EmbeddedWebViewPlayerActivity activity2 = (EmbeddedWebViewPlayerActivity) activity;

                ((FrameLayout) activity2.getWindow().getDecorView()).removeView(customView);
                customView = null;
                // Writes back the flags and orientation captured in onShowCustomView.
                activity2.getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
                activity2.setRequestedOrientation(requestedOrientation);
                // Tells the WebView the fullscreen view is gone, then drops the callback so a
                // later show stores a fresh one.
                customViewCallback.onCustomViewHidden();
                customViewCallback = null;
                return;
            default:
                EmbeddedYoutubePlayerActivity activity3 = (EmbeddedYoutubePlayerActivity) activity;

                ((FrameLayout) activity3.getWindow().getDecorView()).removeView(customView);
                customView = null;
                activity3.getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
                activity3.setRequestedOrientation(requestedOrientation);
                customViewCallback.onCustomViewHidden();
                customViewCallback = null;
                return;
            case 0:
                EmbeddedPlayerActivity activity = (EmbeddedPlayerActivity) this.activity;

                ((FrameLayout) activity.getWindow().getDecorView()).removeView(customView);
                customView = null;
                activity.getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
                activity.setRequestedOrientation(requestedOrientation);
                customViewCallback.onCustomViewHidden();
                customViewCallback = null;
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // 3846: immersive sticky fullscreen with hidden navigation and status bars
        switch (type) {
            case 1:
                // A second show while a view is attached only hides the current one. The newly
                // offered view and callback are dropped, so the video returns inline.
                if (customView != null) {
                    onHideCustomView();
                } else {
                    customView = view;

                    EmbeddedWebViewPlayerActivity activity2 = (EmbeddedWebViewPlayerActivity) activity;
                    // State is captured before the view is added and the flags are changed, so
                    // hide can restore what was there before.
                    systemUiVisibility = activity2.getWindow().getDecorView().getSystemUiVisibility();
                    requestedOrientation = activity2.getRequestedOrientation();
                    customViewCallback = callback;
                    ((FrameLayout) activity2.getWindow().getDecorView()).addView(customView, new FrameLayout.LayoutParams(-1, -1));
                    activity2.getWindow().getDecorView().setSystemUiVisibility(3846);
                }
                return;
            default:
                if (customView != null) {
                    onHideCustomView();
                } else {
                    customView = view;

                    EmbeddedYoutubePlayerActivity activity3 = (EmbeddedYoutubePlayerActivity) activity;
                    systemUiVisibility = activity3.getWindow().getDecorView().getSystemUiVisibility();
                    requestedOrientation = activity3.getRequestedOrientation();
                    customViewCallback = callback;
                    ((FrameLayout) activity3.getWindow().getDecorView()).addView(customView, new FrameLayout.LayoutParams(-1, -1));
                    activity3.getWindow().getDecorView().setSystemUiVisibility(3846);
                }
                return;
            case 0:
                if (customView != null) {
                    onHideCustomView();
                } else {
                    customView = view;

                    EmbeddedPlayerActivity activity = (EmbeddedPlayerActivity) this.activity;
                    systemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
                    requestedOrientation = activity.getRequestedOrientation();
                    customViewCallback = callback;
                    ((FrameLayout) activity.getWindow().getDecorView()).addView(customView, new FrameLayout.LayoutParams(-1, -1));
                    activity.getWindow().getDecorView().setSystemUiVisibility(3846);
                }
        }
    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {
        switch (type) {
            case 1:
                // Only completion acts here: at 100 the progress bar is hidden and the WebView
                // shown. Lower values change nothing, so a later reload does not bring the bar
                // back.
                if(progress == 100){
                    EmbeddedWebViewPlayerActivity activity2 = (EmbeddedWebViewPlayerActivity) activity;

                    activity2.progressBar.setVisibility(View.GONE);
                    activity2.webView.setVisibility(View.VISIBLE);
                }
                return;
            default:
                if(progress == 100){
                    EmbeddedYoutubePlayerActivity activity3 = (EmbeddedYoutubePlayerActivity) activity;

                    activity3.progressBar.setVisibility(View.GONE);
                    activity3.webView.setVisibility(View.VISIBLE);
                }
                return;
            case 0:
                if(progress == 100){
                    EmbeddedPlayerActivity activity = (EmbeddedPlayerActivity) this.activity;

                    activity.progressBar.setVisibility(View.GONE);
                    activity.webView.setVisibility(View.VISIBLE);
                }
        }

    }
}
