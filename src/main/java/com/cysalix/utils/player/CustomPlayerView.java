/*
 * A FrameLayout that holds a media3 PlayerControlView filling the view, hidden at first. A
 * touch-down records the finger's height. Each move passes the vertical distance, as a fraction of
 * the view's height, to the brightness control. A touch-up shows the controls; they hide
 * themselves after 5 seconds when a player is set and stay up when none is. While setUseController
 * has not been given true, the controls are never shown.
 */
package com.cysalix.utils.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerControlView;
import app.view.BrightnessControl;

/**
 * The player's view. It hosts the controller, keeps the resize mode, and turns a vertical swipe
 * into a brightness change.
 */
public class CustomPlayerView extends FrameLayout {
    public PlayerControlView controller;
    public Player player;
    /**
     * Only stored here; nothing in this class reads it.
     */
    public int resizeMode;
    public BrightnessControl brightnessControl;
    /**
     * Defaults to false, so showController does nothing until setUseController(true) is called.
     */
    private boolean useController;
    private float lastY;
    /**
     * A single instance, so removeCallbacks can find and cancel a pending hide.
     */
    private final Runnable hideAction = this::hideController;

    public CustomPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        controller = new PlayerControlView(context);
        controller.hide();
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPlayer(Player player) {
        this.player = player;
        // The controller controls whatever player is passed here, including null.
        controller.player = player;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
        if (!useController) {
            hideController();
        }
    }

    public void setBrightnessControl(BrightnessControl brightnessControl) {
        this.brightnessControl = brightnessControl;
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }

    /**
     * Without a player there is nothing to hide the controls for.
     */
    public boolean shouldShowControllerIndefinitely() {
        return player == null;
    }

    /**
     * Shows the controller; unless shown indefinitely, it hides again after 5 seconds.
     */
    public void showController(boolean showIndefinitely) {
        if (!useController) {
            return;
        }
        // Cancels any pending hide, so repeated taps restart the 5-second timer instead of
        // stacking several timers.
        removeCallbacks(hideAction);
        controller.show();
        if (!showIndefinitely) {
            postDelayed(hideAction, 5000);
        }
    }

    public void hideController() {
        // Cancels the timer too, so a pending hide cannot fire after an explicit hide.
        removeCallbacks(hideAction);
        controller.hide();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Returning true on down is what makes the view receive the move and up events
                // that follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (brightnessControl != null && getHeight() > 0) {
                    // Moving up gives a positive share: at height 1000, moving from 600 to 500
                    // passes (600 − 500) / 1000 = 0.1, and moving down gives a negative value; the
                    // height check prevents dividing by zero.
                    brightnessControl.change((lastY - event.getY()) / getHeight());
                }
                // Updated even when there is no brightness control, so each move measures only the
                // distance since the previous event.
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                // Every lift shows the controls, and they stay up indefinitely while no player is
                // set.
                showController(shouldShowControllerIndefinitely());
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
