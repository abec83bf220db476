package app.player;

import app.keys.AudioAttributes;
import app.keys.MediaItem;
import app.keys.MediaMetadata;
import app.keys.Metadata;
import app.keys.PlaybackException;
import app.keys.PlaybackParameters;
import app.keys.Player;
import app.keys.PlayerCommands;
import app.keys.PlayerEvents;
import app.keys.PlayerListener;
import app.keys.PositionInfo;
import app.keys.Timeline;
import app.keys.TrackSelectionParameters;
import app.keys.Tracks;
import app.keys.VideoSize;

import app.subtitle.CueGroup;

import com.cysalix.R;

import android.view.View;
import android.widget.Toast;

import java.util.List;

/**
 * Only isPlaying, playback state and errors touch the UI. Every other callback is an empty no-op.
 */
public final class PlayerEventListener implements PlayerListener {

    public final PlayerFragment fragment;

    public PlayerEventListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override // app.keys.PlayerListener
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
    }

    @Override // app.keys.PlayerListener
    public final void onAvailableCommandsChanged(PlayerCommands availableCommands) {
    }

    @Override // app.keys.PlayerListener
    public final void onCues(CueGroup cueGroup) {
    }

    @Override // app.keys.PlayerListener
    public final void onCues(List list) {
    }

    @Override // app.keys.PlayerListener
    public final void onEvents(Player player, PlayerEvents events) {
    }

    @Override // app.keys.PlayerListener
    public final void onIsLoadingChanged(boolean isLoading) {
    }

    @Override // app.keys.PlayerListener
    public final void onIsPlayingChanged(boolean isPlaying) {
        // The screen stays awake only while playing. The display may sleep whenever isPlaying is
        // false.
        this.fragment.playerView.setKeepScreenOn(isPlaying);
    }

    @Override // app.keys.PlayerListener
    public final void onLoadingChanged(boolean isLoading) {
    }

    @Override // app.keys.PlayerListener
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }

    @Override // app.keys.PlayerListener
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override // app.keys.PlayerListener
    public final void onMetadata(Metadata metadata) {
    }

    @Override // app.keys.PlayerListener
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    @Override // app.keys.PlayerListener
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override // app.keys.PlayerListener
    public final void onPlaybackStateChanged(int state) {
        PlayerFragment playerFragment = this.fragment;
        // State 3 switches the button to pause and hides the spinner, and state 2 shows the
        // spinner. Any other state hides the spinner without touching the icon, so in this class
        // the play icon is restored only by onPlayerError.
        if (state == 3) {
            playerFragment.playButton.setImageResource(R.drawable.ic_pause);
            playerFragment.progressBar.setVisibility(View.GONE);
        } else if (state == 2) {
            playerFragment.progressBar.setVisibility(View.VISIBLE);
        } else {
            playerFragment.progressBar.setVisibility(View.GONE);
        }
    }

    @Override // app.keys.PlayerListener
    public final void onPlaybackSuppressionReasonChanged(int reason) {
    }

    @Override // app.keys.PlayerListener
    public final void onPlayerError(PlaybackException error) {
        PlayerFragment playerFragment = this.fragment;
        // Stops the player and resets the controls to their pre-play look. actionButton is the
        // button that PlayerControlListener action 2 hides again when it reloads the stream.
        playerFragment.player.stop();
        playerFragment.actionButton.setVisibility(View.VISIBLE);
        playerFragment.progressBar.setVisibility(View.GONE);
        playerFragment.playButton.setImageResource(R.drawable.ic_play);
        // The toast shows the exception message as it is.
        Toast.makeText(playerFragment.requireContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override // app.keys.PlayerListener
    public final void onPlayerErrorChanged(PlaybackException error) {
    }

    @Override // app.keys.PlayerListener
    public final void onPlayerStateChanged(boolean playWhenReady, int state) {
    }

    @Override // app.keys.PlayerListener
    public final void onPositionDiscontinuity(int reason) {
    }

    @Override // app.keys.PlayerListener
    public final void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {
    }

    @Override // app.keys.PlayerListener
    public final void onRenderedFirstFrame() {
    }

    @Override // app.keys.PlayerListener
    public final void onRepeatModeChanged(int repeatMode) {
    }

    @Override // app.keys.PlayerListener
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override // app.keys.PlayerListener
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }

    @Override // app.keys.PlayerListener
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override // app.keys.PlayerListener
    public final void onTimelineChanged(Timeline timeline, int reason) {
    }

    @Override // app.keys.PlayerListener
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
    }

    @Override // app.keys.PlayerListener
    public final void onTracksChanged(Tracks tracks) {
    }

    @Override // app.keys.PlayerListener
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override // app.keys.PlayerListener
    public final void onVolumeChanged(float volume) {
    }
}
