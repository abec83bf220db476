// Stand-in for media3 ExoPlayerImpl (library code, not available here): a plain player without decoding.
package J0;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import androidx.media3.common.Format;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.exoplayer.ExoPlayerImpl;
import app.keys.PlaybackException;
import app.keys.PlayerListener;
import app.source.MediaSource;

/**
 * Takes the media source and the prepare/play/pause/stop calls. prepare() reports buffering and
 * opens the media item's address off the main thread: when it can't be read, listeners get a
 * PlaybackException; otherwise ready, with videoFormat read from what came (an HLS playlist's first
 * variant). With play requested, ready also reports playing. Nothing is decoded. Listener calls
 * are posted to the main looper, as the real player delivers them after the call returns.
 */
public final class C_2 extends ExoPlayerImpl {
    public final D0.p_2 o = new D0.p_2();
    public final D0.A_2 l = new D0.A_2(new Handler(Looper.getMainLooper()));
    public final d_2 D = new d_2();
    public final Selector k = new Selector();
    public final Noisy C = new Noisy();
    public final A0.r_2 E = new A0.r_2();
    public final A0.r_2 F = new A0.r_2();
    public final Internal n = new Internal();
    public final f1.c_2 v = new f1.g_2(null, null, 0, null, false);
    public final K0.f_2 t = new K0.f_2();
    public f0_2 l0 = new f0_2();
    public A0.g_2 b0;
    public Surface U;
    public C0.c_2 e0;
    public boolean i0;

    private MediaSource mediaSource;
    private boolean playWhenReady;
    private int playbackState = 1;
    private boolean playing;

    public C_2(o_2 builder) {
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
        Uri uri = ((a1.a_2) mediaSource).mediaItem.b.a;
        new Thread(() -> {
            try (InputStream in = new URL(uri.toString()).openStream()) {
                Format format = readFormat(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                l.c(() -> videoFormat = format);
                changeState(3);
            } catch (IOException e) {
                l.c(() -> {
                    for (Object listener : o.listeners) {
                        ((PlayerListener) listener).onPlayerError(new PlaybackException("Source error: " + e));
                    }
                });
            }
        }).start();
    }

    /** RESOLUTION and BANDWIDTH of an HLS playlist's first variant; null for other content. */
    private static Format readFormat(String content) {
        Matcher variant = Pattern.compile("#EXT-X-STREAM-INF:(.*)").matcher(content);
        if (!variant.find()) {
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
        changeState(1);
    }

    @Override
    public final void sendRendererMessage(int trackType, int messageType, Object payload) {
    }

    private void changeState(int state) {
        l.c(() -> {
            playbackState = state;
            for (Object listener : o.listeners) {
                ((PlayerListener) listener).onPlaybackStateChanged(state);
            }
            updatePlaying();
        });
    }

    private void updatePlaying() {
        boolean isPlaying = playWhenReady && playbackState == 3;
        if (isPlaying != playing) {
            playing = isPlaying;
            for (Object listener : o.listeners) {
                ((PlayerListener) listener).onIsPlayingChanged(isPlaying);
            }
        }
    }

    public final void d0() {
        verifyApplicationThread();
    }

    public final void O(int trackType, int messageType, Object payload) {
        sendRendererMessage(trackType, messageType, payload);
    }

    public final boolean D() {
        return getPlayWhenReady();
    }

    public final int E() {
        return playbackState;
    }

    public final void Z(int playerCommand, int reason, boolean playWhenReady) {
    }

    public final void P(a1.a_2 mediaSource) {
        setMediaSource(mediaSource);
    }

    public final void L() {
        prepare();
    }

    public final void R(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }

    public final void W() {
        stop();
    }

    public final void N() {
    }

    public static final class Selector {
        public final void a() {
        }

        public final void b(A0.g_2 audioAttributes) {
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
