package app.player;

import A0.A_2;
import A0.B_2;
import A0.G_2;
import A0.I_2;
import A0.y_2;

import D0.F_2;

import D2.s_2;

import F0.n_2;

import J0.C_2;
import J0.f0_2;
import J0.o_2;

import O5.D_2;

import P4.J_2;
import P4.L_2;
import P4.h0_2;

import Q0.r_2;

import V0.H_2;
import V0.u_2;

import app.utils.FullscreenEvent;
import app.util.RandomHolder;

import app.view.BrightnessControl;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.media3.exoplayer.dash.DashMediaSource$Factory;
import androidx.media3.exoplayer.hls.HlsMediaSource$Factory;
import androidx.media3.exoplayer.rtsp.RtspMediaSource$Factory;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource$Factory;

import com.cysalix.R;
import com.cysalix.utils.player.CustomPlayerView;

import f1.p_2;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.SocketFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Builds and owns one player per created view. Reads the arguments "streamUrl", "streamName",
 * "userAgent" and "userAgentOnOff", and tears the player down in onDestroyView.
 */
public class PlayerFragment extends Fragment {
    public CustomPlayerView playerView;
    public C_2 player;
    public String streamUrl;
    public f1.g_2 dataSourceFactory;
    public s_2 streamDataSourceFactory;
    public BatteryReceiver batteryReceiver;

    /**
     * Shared by every instance. ACCEPT_ORIGINAL_SERVER accepts a cookie only from the host that
     * set it.
     */
    public static final CookieManager cookieManager = new CookieManager();

    static {
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    public String streamName;
    public ProgressBar progressBar;
    public boolean fullScreen = false;
    public RelativeLayout controlsLayout;
    public ImageView fullScreenButton;
    public boolean useCustomUserAgent = false;
    public String userAgent;
    public ImageView fullScreenIcon, playButton;
    public Button actionButton;

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.player_mobile_account, container, false);
        // Paired with the unregister call in onDestroyView, as the player and receiver below are.
        EventBus.getDefault().register(this);

        // Missing keys leave the strings null. userAgentOnOff defaults to false, so the built user
        // agent is used.
        if (getArguments() != null) {
            streamUrl = getArguments().getString("streamUrl");
            streamName = getArguments().getString("streamName");
            userAgent = getArguments().getString("userAgent");
            useCustomUserAgent = getArguments().getBoolean("userAgentOnOff", false);
        }

        controlsLayout = view.findViewById(R.id.r_controls);
        // fullScreen is still false here unless it was set before the view was created, so the
        // controls start hidden.
        controlsLayout.setVisibility(fullScreen ? View.VISIBLE : View.GONE);
        progressBar = view.findViewById(R.id.progressBar);
        fullScreenIcon = view.findViewById(R.id.fullscreen_icon);
        actionButton = view.findViewById(R.id.action_button);
        playButton = view.findViewById(R.id.play_button);
        fullScreenButton = view.findViewById(R.id.fullscreen_button);
        fullScreenButton.setOnClickListener(fullScreenClickListener);
        view.findViewById(2131362346).setOnClickListener(new PlayerControlListener(this, 0));
        View forwardButton = view.findViewById(R.id.exo_forward);
        ImageView batteryIcon = view.findViewById(R.id.battery_icon);
        TextView titleText = view.findViewById(R.id.title_text);
        titleText.setText(streamName);

        // Bandwidth meter, also handed to the data sources as transfer listener
        FragmentActivity meterActivity = requireActivity();
        f1.f_2 meterBuilder = new f1.f_2(meterActivity);
        Object meterDefaults = f1.g_2.t;
        HashMap initialEstimates = meterBuilder.b;
        D0.y_2 clock = meterBuilder.d;
        boolean resetOnNetworkChange = meterBuilder.e;
        Context meterContext = meterBuilder.a;
        int slidingWindowMaxWeight = meterBuilder.c;
        dataSourceFactory = new f1.g_2(meterContext, initialEstimates, slidingWindowMaxWeight, clock, resetOnNetworkChange);
        // Must follow the assignment above, because createDataSourceFactory(true) reads
        // dataSourceFactory as its listener. Before that assignment it would pass null.
        streamDataSourceFactory = createDataSourceFactory(true);

        // The call above installed a fresh CookieManager as the process-wide default; this puts
        // the shared one back. createMediaSource replaces it again for DASH and SmoothStreaming,
        // through createDataSourceFactory(false).
        if (CookieHandler.getDefault() != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }

        Random random = RandomHolder.random;
        j1.l_2 extractorsFactory = new j1.l_2();
        synchronized (extractorsFactory) {
            extractorsFactory.a = 64;
        }
        extractorsFactory.c();

        // Build the player
        FragmentActivity rendererActivity = requireActivity();
        J0.m_2 renderersFactory = new J0.m_2(rendererActivity);
        renderersFactory.c = 1;
        FragmentActivity builderActivity = requireActivity();
        o_2 playerBuilder = new o_2(builderActivity, renderersFactory);
        FragmentActivity sourceActivity = requireActivity();
        a1.k_2 mediaSourceFactory = new a1.k_2(sourceActivity);
        // The same condition is passed to q_2.j before each builder change. v is set true just
        // before the player is built, so builder fields change only while v is still false.
        D0.q_2.j(!playerBuilder.v);
        playerBuilder.d = new B3.l_2(mediaSourceFactory, 14);
        D0.q_2.j(!playerBuilder.v);
        playerBuilder.v = true;
        int sdkVersion = F_2.a;
        player = new C_2(playerBuilder);

        // Apply the audio attributes and refresh the audio focus
        A0.g_2 audioAttributes = new A0.g_2(3);
        // i0 is set true at the end of the release in onDestroyView. Attributes are applied only
        // while it is false.
        C_2 audioPlayer = player;
        audioPlayer.d0();
        if (!audioPlayer.i0) {
            boolean unchanged = Objects.equals(audioPlayer.b0, audioAttributes);
            D0.p_2 listeners = audioPlayer.o;
            // Listeners hear event 20 only when the attributes differ from the current b0. Focus
            // is refreshed either way.
            if (!unchanged) {
                audioPlayer.b0 = audioAttributes;
                audioPlayer.O(1, 3, audioAttributes);
                listeners.c(20, new B3.l_2(audioAttributes, 17));
            }
            J0.d_2 audioFocus = audioPlayer.D;
            audioFocus.b(audioAttributes);
            audioPlayer.k.b(audioAttributes);
            boolean playWhenReady = audioPlayer.D();
            int focusResult = audioFocus.d(audioPlayer.E(), playWhenReady);
            // A focus result of -1 passes 2 to Z; any other result passes 1.
            audioPlayer.Z(focusResult, focusResult == -1 ? 2 : 1, playWhenReady);
            listeners.b();
        }

        playerView = view.findViewById(R.id.player_view);
        playerView.setPlayer(player);
        playerView.setUseController(true);
        playerView.requestFocus();
        playerView.setBrightnessControl(new BrightnessControl(requireActivity()));

        Uri uri = Uri.parse(streamUrl);
        a1.a_2 mediaSource = createMediaSource(uri);
        // The source is set before L and R(true). The pause icon matches the playback just
        // requested.
        player.P(mediaSource);
        player.L();
        player.R(true);
        playButton.setImageResource(R.drawable.ic_pause);

        player.o.a(new PlayerEventListener(this));


        fullScreenIcon.setOnClickListener(new PlayerControlListener(this, 1));
        actionButton.setOnClickListener(new PlayerControlListener(this, 2));
        fullScreenButton.setVisibility(fullScreen ? View.VISIBLE : View.GONE);
        playButton.setOnClickListener(new PlayerControlListener(this, 3));

        // Unregistered in onDestroyView. ACTION_BATTERY_CHANGED is sticky, so the current state
        // arrives as soon as the receiver is registered.
        batteryReceiver = new BatteryReceiver(batteryIcon, 0);
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        requireActivity().registerReceiver(batteryReceiver, intentFilter);

        forwardButton.setOnClickListener(new PlayerControlListener(this, 4));

        return view;
    }

    /**
     * F_2.I(uri) picks the source type. The media item has an empty id and is built with an empty
     * key list. The parsers are wrapped with D2.l_2 only when streamKeys is non-empty.
     */
    public final a1.a_2 createMediaSource(Uri uri) {
        int contentType = F_2.I(uri);
        Fa.c_2 clippingBuilder = new Fa.c_2(false);
        J_2 emptyItems = L_2.c;
        h0_2 emptyConfigurations = h0_2.g;
        List noKeys = Collections.emptyList();
        A0.z_2 liveBuilder = new A0.z_2();
        A0.C_2 requestInfo = A0.C_2.a;
        B_2 localConfig = new B_2(uri, noKeys, emptyConfigurations, -9223372036854775807L);
        List streamKeys = localConfig.c;
        y_2 clipping = new y_2(clippingBuilder);
        A_2 liveConfig = new A_2(liveBuilder);
        I_2 metadata = I_2.I;
        A0.F_2 mediaItem = new A0.F_2("", clipping, localConfig, liveConfig, metadata, requestInfo);
        B_2 itemLocalConfig = mediaItem.b;

        a1.a_2 mediaSource;
        switch (contentType) {
            case 0: {
                // DASH
                s_2 sourceFactory = streamDataSourceFactory;
                H3.l_2 chunkSourceFactory = new H3.l_2(sourceFactory);
                // Manifests load without the transfer listener. Only chunk loads through
                // streamDataSourceFactory reach the listener.
                s_2 manifestSourceFactory = createDataSourceFactory(false);
                DashMediaSource$Factory factory = new DashMediaSource$Factory(chunkSourceFactory, manifestSourceFactory);
                N0.e_2 manifestParser = new N0.e_2();
                p_2 parser = !streamKeys.isEmpty() ? new D2.l_2(13, manifestParser, streamKeys) : manifestParser;
                factory.a.c(mediaItem);
                O0.h_2 drmManager = O0.h_2.a;
                long fallbackOffset = factory.e;
                p5.d_2 compositeFactory = factory.b;
                com.google.gson.internal.g_2 errorPolicy = factory.c;
                long liveOffset = factory.d;
                mediaSource = new M0.i_2(mediaItem, manifestSourceFactory, parser, chunkSourceFactory, compositeFactory, drmManager, errorPolicy, liveOffset, fallbackOffset);
                break;
            }
            case 1: {
                // SmoothStreaming
                s_2 sourceFactory = streamDataSourceFactory;
                E9.b_2 chunkSourceFactory = new E9.b_2(sourceFactory);
                s_2 manifestSourceFactory = createDataSourceFactory(false);
                SsMediaSource$Factory factory = new SsMediaSource$Factory(chunkSourceFactory, manifestSourceFactory);
                R2.h_2 manifestParser = new R2.h_2(13);
                p_2 parser = !streamKeys.isEmpty() ? new D2.l_2(13, manifestParser, streamKeys) : manifestParser;
                factory.b.c(mediaItem);
                O0.h_2 drmManager = O0.h_2.a;
                long liveDelay = factory.d;
                p5.d_2 compositeFactory = factory.a;
                com.google.gson.internal.g_2 errorPolicy = factory.c;
                mediaSource = new Y0.c_2(mediaItem, manifestSourceFactory, parser, chunkSourceFactory, compositeFactory, drmManager, errorPolicy, liveDelay);
                break;
            }
            case 2: {
                // HLS
                s_2 sourceFactory = streamDataSourceFactory;
                HlsMediaSource$Factory factory = new HlsMediaSource$Factory(sourceFactory);
                if (factory.b == null) {
                    factory.b = new P0.c_2();
                }
                P0.c_2 extractorFactory = factory.b;
                extractorFactory.b = factory.c;
                r_2 playlistParser = factory.d;
                r_2 parserFactory = !streamKeys.isEmpty() ? new D2.l_2(9, playlistParser, streamKeys) : playlistParser;
                factory.g.c(mediaItem);
                O0.h_2 drmManager = O0.h_2.a;
                factory.e.getClass();
                Object trackerDefaults = Q0.c_2.q;
                com.google.gson.internal.g_2 errorPolicy = factory.h;
                Q5.c_2 trackerSourceFactory = factory.a;
                Q0.c_2 playlistTracker = new Q0.c_2(trackerSourceFactory, errorPolicy, parserFactory);
                p5.d_2 compositeFactory = factory.f;
                long elapsedMs = factory.k;
                boolean allowChunkless = factory.i;
                int metadataType = factory.j;
                Q5.c_2 hlsSourceFactory = factory.a;
                mediaSource = new P0.l_2(mediaItem, hlsSourceFactory, extractorFactory, compositeFactory, drmManager, errorPolicy, playlistTracker, elapsedMs, allowChunkless, metadataType);
                break;
            }
            // RTSP does not use streamDataSourceFactory, so neither the custom user agent nor the
            // cookie setup applies. It uses the factory's own user agent and socket factory.
            case 3: {
                // RTSP
                RtspMediaSource$Factory factory = new RtspMediaSource$Factory();
                long timeoutMs = factory.a;
                H_2 transportFactory = new H_2(timeoutMs, 1);
                SocketFactory socketFactory = factory.c;
                String rtspUserAgent = factory.b;
                mediaSource = new u_2(mediaItem, transportFactory, rtspUserAgent, socketFactory);
                break;
            }
            // Builds the same kind of source as the default branch, but also passes the item to
            // drmProvider.c.
            case 4: {
                s_2 sourceFactory = streamDataSourceFactory;
                j1.l_2 extractorsFactory = new j1.l_2();
                D_2 extractorsProvider = new D_2(extractorsFactory, 8);
                O0.b_2 drmProvider = new O0.b_2(0);
                com.google.gson.internal.g_2 errorPolicy = new com.google.gson.internal.g_2(4);
                drmProvider.c(mediaItem);
                O0.h_2 drmManager = O0.h_2.a;
                mediaSource = new a1.J_2(mediaItem, sourceFactory, extractorsProvider, drmManager, errorPolicy);
                break;
            }
            default: {
                s_2 sourceFactory = streamDataSourceFactory;
                j1.l_2 extractorsFactory = new j1.l_2();
                D_2 extractorsProvider = new D_2(extractorsFactory, 8);
                com.google.gson.internal.g_2 errorPolicy = new com.google.gson.internal.g_2(4);
                itemLocalConfig.getClass();
                itemLocalConfig.getClass();
                O0.h_2 drmManager = O0.h_2.a;
                mediaSource = new a1.J_2(mediaItem, sourceFactory, extractorsProvider, drmManager, errorPolicy);
                break;
            }
        }
        return mediaSource;
    }

    /**
     * true attaches dataSourceFactory as the transfer listener; false attaches none. Every call
     * also installs a new process-wide default CookieManager, replacing whatever was set before,
     * including the shared one.
     */
    public final s_2 createDataSourceFactory(boolean param) {
        f1.g_2 listener = param ? dataSourceFactory : null;

        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
        CookieHandler.setDefault(cookieManager);
        n_2 factory = new n_2();
        String userAgent;
        // With userAgentOnOff set, the argument string is used as is.
        if (useCustomUserAgent) {
            userAgent = this.userAgent;
        } else {
            Context context = requireActivity();
            int sdkVersion = F_2.a;
            // Kept when the package lookup fails, giving for example "ExoPlayerDemo/?
            // (Linux;Android <release>) AndroidXMedia3/1.6.0-alpha01".
            String versionName = "?";
            try {
                String packageName = context.getPackageName();
                versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                // keep "?" as the version name
            }
            userAgent = "ExoPlayerDemo/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE
                    + ") AndroidXMedia3/1.6.0-alpha01";
        }

        factory.d = userAgent;
        factory.c = listener;
        factory.h = true;
        factory.i = true;

        return new s_2(requireActivity(), factory);
    }

    /**
     * All three are created with the fragment, but only this one is attached in onCreateView.
     */
    public final ResizeModeListener fullScreenClickListener = new ResizeModeListener(this, 0);

    public final ResizeModeListener playbackClickListener = new ResizeModeListener(this, 1);

    public final ResizeModeListener retryClickListener = new ResizeModeListener(this, 2);

    @Subscribe
    public void getFullScreen(FullscreenEvent event) {
        fullScreen = event.fullscreen;
        if (fullScreen) {
            controlsLayout.setVisibility(View.VISIBLE);
            fullScreenIcon.setImageResource(R.drawable.ic_fullscreen_pause);
        } else {
            controlsLayout.setVisibility(View.GONE);
            fullScreenIcon.setImageResource(R.drawable.baseline_fullscreen_black_36dp);
        }

        fullScreenButton.setVisibility(event.fullscreen ? View.VISIBLE : View.GONE);
        controlsLayout.setVisibility(event.fullscreen ? View.VISIBLE : View.GONE);

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (player != null) {
            player.R(false);
            player.W();

            // Release the player and everything it holds
            C_2 releasedPlayer = player;
            StringBuilder builder = new StringBuilder("Release ")
                    .append(Integer.toHexString(System.identityHashCode(releasedPlayer)))
                    .append(" [AndroidXMedia3/1.6.0-alpha01] [").append(F_2.e).append("] [");
            HashSet registeredModules = G_2.a;
            String modules;
            synchronized (G_2.class) {
                modules = G_2.b;
            }
            D0.q_2.s("ExoPlayerImpl", builder.append(modules).append("]").toString());
            releasedPlayer.d0();
            releasedPlayer.C.x();
            releasedPlayer.E.getClass();
            A0.r_2 lockManager = releasedPlayer.F;
            lockManager.getClass();
            lockManager.getClass();
            J0.d_2 audioFocus = releasedPlayer.D;
            audioFocus.c = null;
            audioFocus.a();
            audioFocus.c(0);
            // Event 10 is sent only when n.E() is false.
            if (!releasedPlayer.n.E()) {
                releasedPlayer.o.e(10, new G1.b_2(6));
            }
            releasedPlayer.o.d();
            // Drops pending messages so nothing runs against the released player.
            releasedPlayer.l.a.removeCallbacksAndMessages(null);
            f1.c_2 meter = releasedPlayer.v;
            K0.f_2 collector = releasedPlayer.t;
            CopyOnWriteArrayList handlers = (CopyOnWriteArrayList) ((f1.g_2) meter).b.c;
            // Removes and flags every handler whose b is this player's collector t.
            // CopyOnWriteArrayList iterates a snapshot, so removing during the loop is allowed.
            for (f1.b_2 handler : (CopyOnWriteArrayList<f1.b_2>) handlers) {
                if (handler.b == collector) {
                    handler.c = true;
                    handlers.remove(handler);
                }
            }
            f0_2 playbackInfo = releasedPlayer.l0;
            if (playbackInfo.p) {
                releasedPlayer.l0 = playbackInfo.a();
            }
            f0_2 idleInfo = releasedPlayer.l0.g(1);
            releasedPlayer.l0 = idleInfo;
            f0_2 resetInfo = idleInfo.b(idleInfo.b);
            releasedPlayer.l0 = resetInfo;
            resetInfo.q = resetInfo.s;
            releasedPlayer.l0.r = 0L;
            K0.f_2 analytics = releasedPlayer.t;
            D0.A_2 analyticsHandler = analytics.j;
            D0.q_2.k(analyticsHandler);
            analyticsHandler.c(new B3.e_2(analytics, 10));
            releasedPlayer.k.a();
            releasedPlayer.N();
            // Nulled after release, so a later pass cannot release the same Surface twice.
            Surface surface = releasedPlayer.U;
            if (surface != null) {
                surface.release();
                releasedPlayer.U = null;
            }
            releasedPlayer.e0 = C0.c_2.b;
            releasedPlayer.i0 = true;
        }
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. requireActivity throws IllegalStateException once the fragment is detached.
        // Both are caught and only logged.
        try {
            if (batteryReceiver != null) {
                requireActivity().unregisterReceiver(batteryReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        // Pauses only when D() reports true. onResume sets R(true) unconditionally, so playback
        // resumes even if it was paused before.
        super.onPause();
        if (player != null) {
            boolean a = player.D();
            if (a) {
                player.R(false);
                player.E();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (player != null) {
            player.R(true);
            player.E();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (player != null) {
            boolean b = player.D();
            if (b) {
                player.R(false);
                player.E();
            }
        }
    }
}
