/*
 * Reacts to player callbacks for PlayerFragment by updating the fragment's views. Only three
 * callbacks do any work. The playing state keeps the screen on, the playback state drives the
 * spinner and pause icon, and an error stops the player and resets the controls to the retry state
 * that PlayerControlListener action 2 starts from. Every other override has an empty body.
 */
package app.player;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;

import androidx.media3.common.text.CueGroup;

import com.cysalix.R;

import android.view.View;
import android.widget.Toast;

import java.util.List;

public final class PlayerEventListener implements Player.Listener {

    /**
     * The fragment whose player, playerView, playButton, progressBar and actionButton these
     * callbacks update.
     */
    public final PlayerFragment fragment;

    public PlayerEventListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * This override and every other one with an empty body ignores its event.
     */
    @Override // Player.Listener
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
    }

    @Override // Player.Listener
    public final void onAvailableCommandsChanged(Player.Commands availableCommands) {
    }

    @Override // Player.Listener
    public final void onCues(CueGroup cueGroup) {
    }

    @Override // Player.Listener
    public final void onCues(List list) {
    }

    @Override // Player.Listener
    public final void onEvents(Player player, Player.Events events) {
    }

    @Override // Player.Listener
    public final void onIsLoadingChanged(boolean isLoading) {
    }

    /**
     * isPlaying is true only while playback is actually advancing, so the screen may turn off
     * while paused, buffering or ended.
     */
    @Override // Player.Listener
    public final void onIsPlayingChanged(boolean isPlaying) {
        this.fragment.playerView.setKeepScreenOn(isPlaying);
    }

    @Override // Player.Listener
    public final void onLoadingChanged(boolean isLoading) {
    }

    @Override // Player.Listener
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }

    @Override // Player.Listener
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override // Player.Listener
    public final void onMetadata(Metadata metadata) {
    }

    @Override // Player.Listener
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    @Override // Player.Listener
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    /**
     * 3 and 2 are Player.STATE_READY and STATE_BUFFERING. Ready shows the pause icon and hides the
     * spinner, buffering shows the spinner, and idle or ended hides it. This is where the spinner
     * shown by PlayerControlListener's retry branch goes away.
     */
    @Override // Player.Listener
    public final void onPlaybackStateChanged(int state) {
        PlayerFragment playerFragment = this.fragment;
        if (state == 3) {
            playerFragment.playButton.setImageResource(R.drawable.ic_pause);
            playerFragment.progressBar.setVisibility(View.GONE);
        } else if (state == 2) {
            playerFragment.progressBar.setVisibility(View.VISIBLE);
        } else {
            playerFragment.progressBar.setVisibility(View.GONE);
        }
    }

    @Override // Player.Listener
    public final void onPlaybackSuppressionReasonChanged(int reason) {
    }

    /**
     * Stops the player and returns the screen to its retry state: actionButton shown, spinner
     * hidden and play icon set. PlayerControlListener action 2 undoes this by hiding the button
     * and preparing the stream again.
     */
    @Override // Player.Listener
    public final void onPlayerError(PlaybackException error) {
        PlayerFragment playerFragment = this.fragment;
        playerFragment.player.stop();
        playerFragment.actionButton.setVisibility(View.VISIBLE);
        playerFragment.progressBar.setVisibility(View.GONE);
        playerFragment.playButton.setImageResource(R.drawable.ic_play);
        // The error's own message is shown as a short toast; requireContext() throws if the
        // fragment is detached when the error arrives.
        Toast.makeText(playerFragment.requireContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override // Player.Listener
    public final void onPlayerErrorChanged(PlaybackException error) {
    }

    @Override // Player.Listener
    public final void onPlayerStateChanged(boolean playWhenReady, int state) {
    }

    @Override // Player.Listener
    public final void onPositionDiscontinuity(int reason) {
    }

    @Override // Player.Listener
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    @Override // Player.Listener
    public final void onRenderedFirstFrame() {
    }

    @Override // Player.Listener
    public final void onRepeatModeChanged(int repeatMode) {
    }

    @Override // Player.Listener
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override // Player.Listener
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }

    @Override // Player.Listener
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override // Player.Listener
    public final void onTimelineChanged(Timeline timeline, int reason) {
    }

    @Override // Player.Listener
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
    }

    @Override // Player.Listener
    public final void onTracksChanged(Tracks tracks) {
    }

    @Override // Player.Listener
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override // Player.Listener
    public final void onVolumeChanged(float volume) {
    }
}
