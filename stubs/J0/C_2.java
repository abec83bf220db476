// Stand-in for media3 ExoPlayerImpl (library code, not available here): a plain player without decoding.
package J0;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import app.exoplayer.ExoPlayerImpl;
import app.keys.PlayerListener;
import app.source.MediaSource;

/**
 * Takes the media source and the prepare/play/pause/stop calls. prepare() reports buffering, then
 * ready; with play requested, ready also reports playing. Listener calls are posted to the main
 * looper, as the real player delivers them after the call returns.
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
        changeState(3);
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
