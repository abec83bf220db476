/*
 * Changes how PlayerFragment's video fills the view, with the mode fixed at construction. Each
 * branch sets the view's resize mode, reapplies a scaling mode on the player, shows the controller
 * again and flashes a message that names the mode. It then rebinds fullScreenButton to a different
 * listener field of the fragment.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

import app.utils.AppUtils;

import android.view.View;

public final class ResizeModeListener implements View.OnClickListener {

    /**
     * 0 selects fill, 1 selects zoom and any other value selects fit, matching the message each
     * branch shows.
     */
    public final int mode;
    public final PlayerFragment fragment;

    public ResizeModeListener(PlayerFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The resize modes set below, 3, 4 and 0, are AspectRatioFrameLayout's fill, zoom and fit.
        switch (this.mode) {
            case 0:
                this.fragment.playerView.setResizeMode(3);
                ExoPlayer player = this.fragment.player;
                player.verifyApplicationThread();

                // Each branch stores the same scaling mode 1 and sends it to the renderers, so the
                // player's field and its renderers agree whichever resize mode is chosen.
                player.videoScalingMode = 1;
                player.sendRendererMessage(2, 4, 1);

                this.fragment.playerView.showController(this.fragment.playerView.shouldShowControllerIndefinitely());
                AppUtils.showMessage(this.fragment.playerView, "Full Screen");
                // The full-screen button is rebound, so its next press runs whichever listener
                // this fragment field holds.
                this.fragment.fullScreenButton.setOnClickListener(this.fragment.playbackClickListener);
                break;

            case 1:
                this.fragment.playerView.setResizeMode(4);
                ExoPlayer player2 = this.fragment.player;
                player2.verifyApplicationThread();

                player2.videoScalingMode = 1;
                player2.sendRendererMessage(2, 4, 1);

                this.fragment.playerView.showController(this.fragment.playerView.shouldShowControllerIndefinitely());
                AppUtils.showMessage(this.fragment.playerView, "Zoom");
                this.fragment.fullScreenButton.setOnClickListener(this.fragment.retryClickListener);
                break;

            default:
                this.fragment.playerView.setResizeMode(0);
                ExoPlayer player3 = this.fragment.player;
                player3.verifyApplicationThread();

                player3.videoScalingMode = 1;
                player3.sendRendererMessage(2, 4, 1);

                this.fragment.playerView.showController(this.fragment.playerView.shouldShowControllerIndefinitely());
                AppUtils.showMessage(this.fragment.playerView, "Fit");
                this.fragment.fullScreenButton.setOnClickListener(this.fragment.fullScreenClickListener);
                break;
        }
    }
}
