// Stand-in for media3-ui PlayerControlView (library code, not available here).
package androidx.media3.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.PanelAdapter;

/** The player's controller: the player view shows and hides it. */
public class PlayerControlView extends FrameLayout {
    public Player player;
    public PopupWindow popup;
    public int offset;
    public PanelAdapter labelHolder;
    public Object primaryOptions;
    public Object secondaryOptions;
    public ImageView playIcon;
    public Drawable drawableOn;
    public Drawable drawableOff;
    public String descriptionOn;
    public String descriptionOff;
    public boolean isControlsLocked;

    public PlayerControlView(Context context) {
        super(context);
    }

    public static void applyValue(PlayerControlView view, float value) {
    }

    public final void reposition() {
    }

    public final void showSettingsWindow(Object adapter) {
    }

    public final void setControlsLocked(boolean locked) {
        isControlsLocked = locked;
    }

    /**
     * Only makes the view visible. media3 also refreshes the controls and restarts the auto-hide
     * timer.
     */
    public final void show() {
        setVisibility(VISIBLE);
    }

    public final void hide() {
        // Hides the view at once. media3 can play an animation before hiding the controls.
        setVisibility(GONE);
    }

    public static final class TrackInformation {
        public Group adGroup;
        public int index;
        public String value;

        public static final class Group {
            public TrackGroup key;
            public boolean[] flags;
        }
    }

    public static class SubSettingViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public View checkView;

        public SubSettingViewHolder(View view) {
            super(view);
        }
    }
}
