// Stand-in for media3 ExoPlayer (library code, not available here).
package androidx.media3.exoplayer;

import android.content.Context;

import androidx.media3.common.Format;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.exoplayer.source.MediaSource;

public abstract class ExoPlayer implements Player, Player.Commands {
    public Format videoFormat;
    public Format audioFormat;
    public int videoScalingMode;

    public abstract void verifyApplicationThread();

    public abstract void setMediaSource(MediaSource mediaSource);

    public abstract void prepare();

    public abstract void setPlayWhenReady(boolean playWhenReady);

    public abstract boolean getPlayWhenReady();

    public abstract void stop();

    public abstract void sendRendererMessage(int trackType, int messageType, Object payload);

    @Override
    public boolean isCommandAvailable(int command) {
        // Every command counts as available here; media3 checks the player's current commands.
        return true;
    }

    public TrackSelectionParameters getTrackSelectionParameters() {
        // Null here; media3 returns the current parameters.
        return null;
    }

    public void setTrackSelectionParameters(TrackSelectionParameters parameters) {
    }

    public static final class Builder {
        public Object d;
        public boolean v;

        public Builder(Context context, DefaultRenderersFactory renderersFactory) {
        }
    }
}
