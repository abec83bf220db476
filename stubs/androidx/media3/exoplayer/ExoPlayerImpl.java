// Stand-in for media3 ExoPlayerImpl (library code, not available here): a plain player without decoding.
package androidx.media3.exoplayer;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import androidx.media3.common.Format;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.HandlerWrapper;
import androidx.media3.common.util.ListenerSet;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.BaseMediaSource;
import androidx.media3.exoplayer.upstream.BandwidthMeter;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.source.MediaSource;

/**
 * Takes the media source and the prepare/play/pause/stop calls. prepare() reports buffering and
 * opens the media item's address off the main thread: when it can't be read, listeners get a
 * PlaybackException; otherwise ready, with videoFormat read from what came (an HLS playlist's first
 * variant). With play requested, ready also reports playing. Nothing is decoded. Listener calls
 * are posted to the main looper, as the real player delivers them after the call returns.
 */
public final class ExoPlayerImpl extends ExoPlayer {
    public final ListenerSet o = new ListenerSet();
    public final HandlerWrapper l = new HandlerWrapper(new Handler(Looper.getMainLooper()));
    public final AudioFocusManager D = new AudioFocusManager();
    public final Selector k = new Selector();
    public final Noisy C = new Noisy();
    public final A0.r_2 E = new A0.r_2();
    public final A0.r_2 F = new A0.r_2();
    public final Internal n = new Internal();
    public final BandwidthMeter v = new DefaultBandwidthMeter(null, null, 0, null, false);
    public final DefaultAnalyticsCollector t = new DefaultAnalyticsCollector();
    public PlaybackInfo l0 = new PlaybackInfo();
    public AudioAttributes b0;
    public Surface U;
    public CueGroup e0;
    public boolean i0;

    private MediaSource mediaSource;
    private boolean playWhenReady;
    private int playbackState = 1;
    private boolean playing;

    public ExoPlayerImpl(ExoPlayer.Builder builder) {
    }

    @Override
    public final void verifyApplicationThread() {
    }

    @Override
    public final void setMediaSource(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }

    @Override
    public final void prepare() {
        changeState(2);
        Uri uri = ((BaseMediaSource) mediaSource).mediaItem.b.a;
        // Fetches the whole resource in one read on its own thread; on an IOException only
        // onPlayerError is posted and the state stays at buffering, whereas media3 also calls
        // onPlayerErrorChanged and moves to idle.
        new Thread(() -> {
            try (InputStream in = new URL(uri.toString()).openStream()) {
                Format format = readFormat(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                l.c(() -> videoFormat = format);
                changeState(3);
            } catch (IOException e) {
                l.c(() -> {
                    for (Object listener : o.listeners) {
                        ((Player.Listener) listener).onPlayerError(new PlaybackException("Source error: " + e));
                    }
                });
            }
        }).start();
    }

    /** RESOLUTION and BANDWIDTH of an HLS playlist's first variant; null for other content. */
    private static Format readFormat(String content) {
        Matcher variant = Pattern.compile("#EXT-X-STREAM-INF:(.*)").matcher(content);
        if (!variant.find()) {
            // Non-HLS content leaves videoFormat null, whereas media3 reads the format from the
            // media itself.
            return null;
        }
        Format format = new Format();
        Matcher resolution = Pattern.compile("RESOLUTION=(\\d+)x(\\d+)").matcher(variant.group(1));
        if (resolution.find()) {
            format.width = Integer.parseInt(resolution.group(1));
            format.height = Integer.parseInt(resolution.group(2));
        }
        Matcher bandwidth = Pattern.compile("(?<![-A-Z])BANDWIDTH=(\\d+)").matcher(variant.group(1));
        if (bandwidth.find()) {
            format.bitrate = Integer.parseInt(bandwidth.group(1));
        }
        return format;
    }

    @Override
    public final void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        l.c(this::updatePlaying);
    }

    @Override
    public final boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public final void stop() {
        // Posts state 1 and nothing else; media3's stop also releases loaded media and resources.
        changeState(1);
    }

    @Override
    public final void sendRendererMessage(int trackType, int messageType, Object payload) {
    }

    private void changeState(int state) {
        l.c(() -> {
            playbackState = state;
            for (Object listener : o.listeners) {
                ((Player.Listener) listener).onPlaybackStateChanged(state);
            }
            updatePlaying();
        });
    }

    private void updatePlaying() {
        boolean isPlaying = playWhenReady && playbackState == 3;
        if (isPlaying != playing) {
            playing = isPlaying;
            for (Object listener : o.listeners) {
                ((Player.Listener) listener).onIsPlayingChanged(isPlaying);
            }
        }
    }

    public final int getPlaybackState() {
        return playbackState;
    }

    public final void Z(int playerCommand, int reason, boolean playWhenReady) {
    }

    public final void N() {
    }

    public static final class Selector {
        public final void a() {
        }

        public final void b(AudioAttributes audioAttributes) {
        }
    }

    public static final class Noisy {
        public final void x() {
        }
    }

    public static final class Internal {
        public final boolean E() {
            return true;
        }
    }
}
