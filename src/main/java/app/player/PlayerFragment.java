/*
 * Plays a stream with a Media3 ExoPlayer inside a fragment and wires a custom player UI around it.
 * onCreateView reads the arguments and builds a bandwidth meter and an HTTP-backed data source
 * factory. It then builds the player, applies audio attributes and starts playback of the source
 * that createMediaSource picks from the URI type. FullscreenEvent posts reach getFullScreen
 * through EventBus and toggle the controls. onPause, onStop and onResume drive playWhenReady, and
 * onDestroyView unregisters from EventBus, releases the player and unregisters the battery
 * receiver.
 */
package app.player;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaLibraryInfo;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.HandlerWrapper;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Log;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.AudioFocusManager;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.ExoPlayerImpl;
import androidx.media3.exoplayer.PlaybackInfo;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.dash.DefaultDashChunkSource;
import androidx.media3.exoplayer.dash.manifest.DashManifestParser;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManagerProvider;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.hls.DefaultHlsExtractorFactory;
import androidx.media3.exoplayer.hls.HlsDataSourceFactory;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.hls.playlist.DefaultHlsPlaylistTracker;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory;
import androidx.media3.exoplayer.rtsp.RtpDataChannel;
import androidx.media3.exoplayer.rtsp.RtspMediaSource;
import androidx.media3.exoplayer.smoothstreaming.DefaultSsChunkSource;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;
import androidx.media3.exoplayer.smoothstreaming.manifest.SsManifestParser;
import androidx.media3.exoplayer.source.BaseMediaSource;
import androidx.media3.exoplayer.source.CompositeSequenceableLoaderFactory;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.upstream.BandwidthMeter.EventListener.EventDispatcher.HandlerAndListener;
import androidx.media3.exoplayer.upstream.BandwidthMeter;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.exoplayer.upstream.ParsingLoadable;
import androidx.media3.extractor.DefaultExtractorsFactory;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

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

import com.cysalix.R;
import com.cysalix.utils.player.CustomPlayerView;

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
    /**
     * Null until onCreateView builds it, and onPause, onStop, onResume and onDestroyView each
     * check for null before touching it.
     */
    public ExoPlayerImpl player;
    public String streamUrl;
    public DefaultBandwidthMeter bandwidthMeter;
    public DefaultDataSource.Factory streamDataSourceFactory;
    /**
     * Null until onCreateView registers it, and onDestroyView checks for null before
     * unregistering.
     */
    public BatteryReceiver batteryReceiver;

    /**
     * One manager shared by every instance of this fragment. ACCEPT_ORIGINAL_SERVER keeps only
     * cookies whose domain matches the server that sent them.
     */
    public static final CookieManager cookieManager = new CookieManager();

    static {
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    public String streamName;
    public ProgressBar progressBar;
    /**
     * Starts false, so on a fresh instance the controls layout and fullscreen button begin hidden
     * until a FullscreenEvent arrives.
     */
    public boolean fullScreen = false;
    public RelativeLayout controlsLayout;
    public ImageView fullScreenButton;
    /**
     * When false, createDataSourceFactory builds a user agent from the app's version name and
     * ignores the userAgent field.
     */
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
        // attachToRoot is false, so the container only supplies layout parameters and the fragment
        // manager adds the view itself.
        View view = inflater.inflate(R.layout.player_mobile_account, container, false);
        // Paired with the unregister call in onDestroyView, as the player and receiver below are.
        EventBus.getDefault().register(this);

        if (getArguments() != null) {
            streamUrl = getArguments().getString("streamUrl");
            streamName = getArguments().getString("streamName");
            userAgent = getArguments().getString("userAgent");
            // A missing userAgentOnOff key reads as false, so the default user agent is used.
            useCustomUserAgent = getArguments().getBoolean("userAgentOnOff", false);
        }

        controlsLayout = view.findViewById(R.id.r_controls);
        // Reads fullScreen as it stands when the view is created, which is false unless an event
        // already changed it.
        controlsLayout.setVisibility(fullScreen ? View.VISIBLE : View.GONE);
        progressBar = view.findViewById(R.id.progressBar);
        fullScreenIcon = view.findViewById(R.id.fullscreen_icon);
        actionButton = view.findViewById(R.id.action_button);
        playButton = view.findViewById(R.id.play_button);
        fullScreenButton = view.findViewById(R.id.fullscreen_button);
        fullScreenButton.setOnClickListener(fullScreenClickListener);
        // PlayerControlListener is built with this fragment and a different integer for each of
        // the five buttons wired in this method, 0 for back through 4 for forward.
        view.findViewById(R.id.btn_player_back).setOnClickListener(new PlayerControlListener(this, 0));
        View forwardButton = view.findViewById(R.id.exo_forward);
        ImageView batteryIcon = view.findViewById(R.id.battery_icon);
        TextView titleText = view.findViewById(R.id.title_text);
        titleText.setText(streamName);

        // Bandwidth meter, also handed to the data sources as transfer listener
        FragmentActivity meterActivity = requireActivity();
        // The builder's context, initial estimates, window weight, clock and reset flag are read
        // from its fields and passed straight to the meter constructor.
        DefaultBandwidthMeter.Builder meterBuilder = new DefaultBandwidthMeter.Builder(meterActivity);
        Object meterDefaults = DefaultBandwidthMeter.t;
        HashMap initialEstimates = meterBuilder.b;
        Clock clock = meterBuilder.d;
        boolean resetOnNetworkChange = meterBuilder.e;
        Context meterContext = meterBuilder.a;
        int slidingWindowMaxWeight = meterBuilder.c;
        bandwidthMeter = new DefaultBandwidthMeter(meterContext, initialEstimates, slidingWindowMaxWeight, clock, resetOnNetworkChange);
        // Must follow the assignment above, because createDataSourceFactory(true) reads
        // bandwidthMeter as its listener. Before that assignment it would pass null.
        streamDataSourceFactory = createDataSourceFactory(true);

        // createDataSourceFactory, called just above, has installed a fresh manager as the
        // default, so this test finds a different one and restores the shared manager. For DASH
        // and SmoothStreaming, createMediaSource replaces the default again.
        if (CookieHandler.getDefault() != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }

        Random random = RandomHolder.random;
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        synchronized (extractorsFactory) {
            extractorsFactory.a = 64;
        }
        extractorsFactory.c();

        // Build the player
        FragmentActivity rendererActivity = requireActivity();
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(rendererActivity);
        renderersFactory.c = 1;
        FragmentActivity builderActivity = requireActivity();
        ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(builderActivity, renderersFactory);
        FragmentActivity sourceActivity = requireActivity();
        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(sourceActivity);
        // The same condition is passed to checkState before each builder change. v is set true
        // just before the player is built, so builder fields change only while v is still false.
        Assertions.checkState(!playerBuilder.v);
        playerBuilder.d = new B3.l_2(mediaSourceFactory, 14);
        Assertions.checkState(!playerBuilder.v);
        playerBuilder.v = true;
        int sdkVersion = Util.SDK_INT;
        player = new ExoPlayerImpl(playerBuilder);

        // Apply the audio attributes and refresh the audio focus
        AudioAttributes audioAttributes = new AudioAttributes(3);
        // i0 is set true at the end of the release in onDestroyView. Attributes are applied only
        // while it is false.
        ExoPlayerImpl audioPlayer = player;
        // Applies these attributes only while the player is not released, and the steps run on the
        // thread that called onCreateView.
        audioPlayer.verifyApplicationThread();
        if (!audioPlayer.i0) {
            // An equal attribute set skips the renderer message and the listener event, but audio
            // focus is still recomputed from the current playback state below.
            boolean unchanged = Objects.equals(audioPlayer.b0, audioAttributes);
            ListenerSet listeners = audioPlayer.o;
            if (!unchanged) {
                audioPlayer.b0 = audioAttributes;
                audioPlayer.sendRendererMessage(1, 3, audioAttributes);
                listeners.c(20, new B3.l_2(audioAttributes, 17));
            }
            AudioFocusManager audioFocus = audioPlayer.D;
            audioFocus.b(audioAttributes);
            audioPlayer.k.b(audioAttributes);
            boolean playWhenReady = audioPlayer.getPlayWhenReady();
            int focusResult = audioFocus.d(audioPlayer.getPlaybackState(), playWhenReady);
            audioPlayer.Z(focusResult, focusResult == -1 ? 2 : 1, playWhenReady);
            listeners.b();
        }

        playerView = view.findViewById(R.id.player_view);
        playerView.setPlayer(player);
        playerView.setUseController(true);
        playerView.requestFocus();
        playerView.setBrightnessControl(new BrightnessControl(requireActivity()));

        // The URI's inferred type decides which of the source branches createMediaSource takes.
        Uri uri = Uri.parse(streamUrl);
        BaseMediaSource mediaSource = createMediaSource(uri);
        // The source is set before prepare and setPlayWhenReady(true). The pause icon matches the
        // playback just requested.
        player.setMediaSource(mediaSource);
        player.prepare();
        player.setPlayWhenReady(true);
        // The icon is set right after playback is requested.
        playButton.setImageResource(R.drawable.ic_pause);

        player.o.a(new PlayerEventListener(this));


        fullScreenIcon.setOnClickListener(new PlayerControlListener(this, 1));
        actionButton.setOnClickListener(new PlayerControlListener(this, 2));
        // Uses the same fullScreen test as the controls layout above, and getFullScreen later
        // updates both views together.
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
     * Util.inferContentType(uri) picks the source type. The media item has an empty id and is built with an empty
     * key list. The parsers are wrapped with D2.l_2 only when streamKeys is non-empty.
     */
    public final BaseMediaSource createMediaSource(Uri uri) {
        // Media3 content types are 0 for DASH, 1 for SmoothStreaming, 2 for HLS, 3 for RTSP and 4
        // for anything else. For example, a path ending in .m3u8 gives 2 and one ending in .mp4
        // gives 4.
        int contentType = Util.inferContentType(uri);
        MediaItem.ClippingConfiguration.Builder clippingBuilder = new MediaItem.ClippingConfiguration.Builder(false);
        ImmutableCollection emptyItems = ImmutableList.of();
        ImmutableList emptyConfigurations = ImmutableList.of();
        List noKeys = Collections.emptyList();
        MediaItem.LiveConfiguration.Builder liveBuilder = new MediaItem.LiveConfiguration.Builder();
        MediaItem.RequestMetadata requestInfo = MediaItem.RequestMetadata.a;
        MediaItem.LocalConfiguration localConfig = new MediaItem.LocalConfiguration(uri, noKeys, emptyConfigurations, -9223372036854775807L);
        List streamKeys = localConfig.c;
        MediaItem.ClippingProperties clipping = new MediaItem.ClippingProperties(clippingBuilder);
        MediaItem.LiveConfiguration liveConfig = new MediaItem.LiveConfiguration(liveBuilder);
        MediaMetadata metadata = MediaMetadata.I;
        // Every call builds the item the same way, so only the URI inside localConfig differs from
        // one stream to the next.
        MediaItem mediaItem = new MediaItem("", clipping, localConfig, liveConfig, metadata, requestInfo);
        MediaItem.LocalConfiguration itemLocalConfig = mediaItem.b;

        BaseMediaSource mediaSource;
        switch (contentType) {
            // Chunks load through streamDataSourceFactory, which reports transfers to the
            // bandwidth meter. The manifest gets a factory with no listener, and building that
            // factory also resets the process-wide cookie handler.
            case 0: {
                // DASH
                DefaultDataSource.Factory sourceFactory = streamDataSourceFactory;
                DefaultDashChunkSource.Factory chunkSourceFactory = new DefaultDashChunkSource.Factory(sourceFactory);
                DefaultDataSource.Factory manifestSourceFactory = createDataSourceFactory(false);
                DashMediaSource.Factory factory = new DashMediaSource.Factory(chunkSourceFactory, manifestSourceFactory);
                DashManifestParser manifestParser = new DashManifestParser();
                ParsingLoadable.Parser parser = !streamKeys.isEmpty() ? new D2.l_2(13, manifestParser, streamKeys) : manifestParser;
                factory.a.c(mediaItem);
                DrmSessionManager drmManager = DrmSessionManager.a;
                long fallbackOffset = factory.e;
                CompositeSequenceableLoaderFactory compositeFactory = factory.b;
                DefaultLoadErrorHandlingPolicy errorPolicy = factory.c;
                long liveOffset = factory.d;
                mediaSource = new DashMediaSource(mediaItem, manifestSourceFactory, parser, chunkSourceFactory, compositeFactory, drmManager, errorPolicy, liveOffset, fallbackOffset);
                break;
            }
            // Uses the same split as DASH: media chunks report to the bandwidth meter and the
            // manifest factory has none. Building it again replaces the default cookie handler.
            case 1: {
                // SmoothStreaming
                DefaultDataSource.Factory sourceFactory = streamDataSourceFactory;
                DefaultSsChunkSource.Factory chunkSourceFactory = new DefaultSsChunkSource.Factory(sourceFactory);
                DefaultDataSource.Factory manifestSourceFactory = createDataSourceFactory(false);
                SsMediaSource.Factory factory = new SsMediaSource.Factory(chunkSourceFactory, manifestSourceFactory);
                SsManifestParser manifestParser = new SsManifestParser(13);
                ParsingLoadable.Parser parser = !streamKeys.isEmpty() ? new D2.l_2(13, manifestParser, streamKeys) : manifestParser;
                factory.b.c(mediaItem);
                DrmSessionManager drmManager = DrmSessionManager.a;
                long liveDelay = factory.d;
                CompositeSequenceableLoaderFactory compositeFactory = factory.a;
                DefaultLoadErrorHandlingPolicy errorPolicy = factory.c;
                mediaSource = new SsMediaSource(mediaItem, manifestSourceFactory, parser, chunkSourceFactory, compositeFactory, drmManager, errorPolicy, liveDelay);
                break;
            }
            // HLS builds no separate manifest factory. The playlist tracker and the source both
            // take factory.a from the Factory built on streamDataSourceFactory.
            case 2: {
                // HLS
                DefaultDataSource.Factory sourceFactory = streamDataSourceFactory;
                HlsMediaSource.Factory factory = new HlsMediaSource.Factory(sourceFactory);
                // An extractor factory is created only if the Factory has none, and the same
                // instance is then given to the source.
                if (factory.b == null) {
                    factory.b = new DefaultHlsExtractorFactory();
                }
                DefaultHlsExtractorFactory extractorFactory = factory.b;
                extractorFactory.b = factory.c;
                HlsPlaylistParserFactory playlistParser = factory.d;
                HlsPlaylistParserFactory parserFactory = !streamKeys.isEmpty() ? new D2.l_2(9, playlistParser, streamKeys) : playlistParser;
                factory.g.c(mediaItem);
                DrmSessionManager drmManager = DrmSessionManager.a;
                factory.e.getClass();
                Object trackerDefaults = DefaultHlsPlaylistTracker.q;
                DefaultLoadErrorHandlingPolicy errorPolicy = factory.h;
                HlsDataSourceFactory trackerSourceFactory = factory.a;
                DefaultHlsPlaylistTracker playlistTracker = new DefaultHlsPlaylistTracker(trackerSourceFactory, errorPolicy, parserFactory);
                CompositeSequenceableLoaderFactory compositeFactory = factory.f;
                long elapsedMs = factory.k;
                boolean allowChunkless = factory.i;
                int metadataType = factory.j;
                HlsDataSourceFactory hlsSourceFactory = factory.a;
                mediaSource = new HlsMediaSource(mediaItem, hlsSourceFactory, extractorFactory, compositeFactory, drmManager, errorPolicy, playlistTracker, elapsedMs, allowChunkless, metadataType);
                break;
            }
            // RTSP does not use streamDataSourceFactory, so neither the bandwidth meter nor this
            // fragment's user agent apply. The agent passed is the Factory's own field b.
            case 3: {
                // RTSP
                RtspMediaSource.Factory factory = new RtspMediaSource.Factory();
                long timeoutMs = factory.a;
                RtpDataChannel.Factory transportFactory = new RtpDataChannel.Factory(timeoutMs, 1);
                SocketFactory socketFactory = factory.c;
                String rtspUserAgent = factory.b;
                mediaSource = new RtspMediaSource(mediaItem, transportFactory, rtspUserAgent, socketFactory);
                break;
            }
            // Matches the default branch, except that it also passes the item to drmProvider.c.
            // Both use a fresh extractors factory, separate from the one configured in
            // onCreateView, and DrmSessionManager.a.
            case 4: {
                DefaultDataSource.Factory sourceFactory = streamDataSourceFactory;
                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                ProgressiveMediaExtractor.Factory extractorsProvider = new ProgressiveMediaExtractor.Factory(extractorsFactory, 8);
                DefaultDrmSessionManagerProvider drmProvider = new DefaultDrmSessionManagerProvider(0);
                DefaultLoadErrorHandlingPolicy errorPolicy = new DefaultLoadErrorHandlingPolicy(4);
                drmProvider.c(mediaItem);
                DrmSessionManager drmManager = DrmSessionManager.a;
                mediaSource = new ProgressiveMediaSource(mediaItem, sourceFactory, extractorsProvider, drmManager, errorPolicy);
                break;
            }
            // Reached for any content type outside 0 to 4.
            default: {
                DefaultDataSource.Factory sourceFactory = streamDataSourceFactory;
                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                ProgressiveMediaExtractor.Factory extractorsProvider = new ProgressiveMediaExtractor.Factory(extractorsFactory, 8);
                DefaultLoadErrorHandlingPolicy errorPolicy = new DefaultLoadErrorHandlingPolicy(4);
                itemLocalConfig.getClass();
                itemLocalConfig.getClass();
                DrmSessionManager drmManager = DrmSessionManager.a;
                mediaSource = new ProgressiveMediaSource(mediaItem, sourceFactory, extractorsProvider, drmManager, errorPolicy);
                break;
            }
        }
        return mediaSource;
    }

    /**
     * true attaches bandwidthMeter as the transfer listener; false attaches none. Every call
     * also installs a new process-wide default CookieManager, replacing whatever was set before,
     * including the shared one.
     */
    public final DefaultDataSource.Factory createDataSourceFactory(boolean param) {
        DefaultBandwidthMeter listener = param ? bandwidthMeter : null;

        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
        CookieHandler.setDefault(cookieManager);
        DefaultHttpDataSource.Factory factory = new DefaultHttpDataSource.Factory();
        String userAgent;
        // The custom agent is used as is, which is null when the userAgent argument was absent.
        if (useCustomUserAgent) {
            userAgent = this.userAgent;
        } else {
            Context context = requireActivity();
            int sdkVersion = Util.SDK_INT;
            String versionName = "?";
            try {
                String packageName = context.getPackageName();
                // A package without a versionName gives null here, and string concatenation then
                // writes "null" into the agent.
                versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                // keep "?" as the version name
            }
            // For example, versionName "1.0" yields the fixed prefix, then "/1.0 (Linux;Android ",
            // the device's release string and the fixed library tag.
            userAgent = "ExoPlayerDemo/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE
                    + ") AndroidXMedia3/1.6.0-alpha01";
        }

        factory.d = userAgent;
        factory.c = listener;
        factory.h = true;
        factory.i = true;

        // DefaultDataSource sends http and https URIs through the HTTP factory configured above,
        // with its agent and listener. It handles local schemes such as file and asset itself.
        return new DefaultDataSource.Factory(requireActivity(), factory);
    }

    /**
     * Field initializers run before any lifecycle method, so all three listeners exist by the time
     * onCreateView attaches fullScreenClickListener. Each gets this fragment and the index 0, 1 or
     * 2.
     */
    public final ResizeModeListener fullScreenClickListener = new ResizeModeListener(this, 0);

    public final ResizeModeListener playbackClickListener = new ResizeModeListener(this, 1);

    public final ResizeModeListener retryClickListener = new ResizeModeListener(this, 2);

    /**
     * EventBus calls this for each FullscreenEvent posted while the fragment is registered,
     * between onCreateView and onDestroyView, so the views it touches are already set. No
     * threadMode is given, so it runs on the posting thread, and posts must come from the main
     * thread for these view calls.
     */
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

        // Both views end up following event.fullscreen, which equals the fullScreen value stored
        // at the top, so controlsLayout keeps the visibility the branch set.
        fullScreenButton.setVisibility(event.fullscreen ? View.VISIBLE : View.GONE);
        controlsLayout.setVisibility(event.fullscreen ? View.VISIBLE : View.GONE);

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Unregistering at the start of teardown keeps later FullscreenEvent posts from reaching
        // the views of the layout being destroyed.
        EventBus.getDefault().unregister(this);
        if (player != null) {
            // Playback is paused and stopped before the release steps below tear down the player's
            // components.
            player.setPlayWhenReady(false);
            player.stop();

            // Release the player and everything it holds
            ExoPlayerImpl releasedPlayer = player;
            // The release log line carries the player's identity hash, device information and the
            // registered module names, read under the MediaLibraryInfo lock.
            StringBuilder builder = new StringBuilder("Release ")
                    .append(Integer.toHexString(System.identityHashCode(releasedPlayer)))
                    .append(" [AndroidXMedia3/1.6.0-alpha01] [").append(Util.DEVICE_DEBUG_INFO).append("] [");
            HashSet registeredModules = MediaLibraryInfo.a;
            String modules;
            synchronized (MediaLibraryInfo.class) {
                modules = MediaLibraryInfo.b;
            }
            Log.i("ExoPlayerImpl", builder.append(modules).append("]").toString());
            releasedPlayer.verifyApplicationThread();
            releasedPlayer.C.x();
            releasedPlayer.E.getClass();
            A0.r_2 lockManager = releasedPlayer.F;
            lockManager.getClass();
            lockManager.getClass();
            AudioFocusManager audioFocus = releasedPlayer.D;
            audioFocus.c = null;
            audioFocus.a();
            audioFocus.c(0);
            if (!releasedPlayer.n.E()) {
                releasedPlayer.o.e(10, new G1.b_2(6));
            }
            releasedPlayer.o.d();
            // removeCallbacksAndMessages(null) drops every pending callback and message queued on
            // that handler.
            releasedPlayer.l.a.removeCallbacksAndMessages(null);
            BandwidthMeter meter = releasedPlayer.v;
            DefaultAnalyticsCollector collector = releasedPlayer.t;
            // The cast requires the player's meter to be a DefaultBandwidthMeter, as built in
            // onCreateView, or it throws ClassCastException.
            CopyOnWriteArrayList<HandlerAndListener> handlers = ((DefaultBandwidthMeter) meter).b.c;
            // CopyOnWriteArrayList iterates over a snapshot, so removing entries inside the loop
            // does not throw. Every entry whose b is the player's analytics collector is flagged
            // and removed.
            for (HandlerAndListener handler : handlers) {
                if (handler.b == collector) {
                    handler.c = true;
                    handlers.remove(handler);
                }
            }
            PlaybackInfo playbackInfo = releasedPlayer.l0;
            if (playbackInfo.p) {
                releasedPlayer.l0 = playbackInfo.a();
            }
            // Each step stores the returned PlaybackInfo back into l0, so the next call starts
            // from the updated state. q and r are then set directly on the final object.
            PlaybackInfo idleInfo = releasedPlayer.l0.g(1);
            releasedPlayer.l0 = idleInfo;
            PlaybackInfo resetInfo = idleInfo.b(idleInfo.b);
            releasedPlayer.l0 = resetInfo;
            resetInfo.q = resetInfo.s;
            releasedPlayer.l0.r = 0L;
            DefaultAnalyticsCollector analytics = releasedPlayer.t;
            HandlerWrapper analyticsHandler = analytics.j;
            Assertions.checkNotNull(analyticsHandler);
            analyticsHandler.c(new B3.e_2(analytics, 10));
            releasedPlayer.k.a();
            releasedPlayer.N();
            Surface surface = releasedPlayer.U;
            // The surface is released and the field cleared, so no reference to it stays on the
            // player.
            if (surface != null) {
                surface.release();
                releasedPlayer.U = null;
            }
            releasedPlayer.e0 = CueGroup.b;
            releasedPlayer.i0 = true;
        }
        // The try catches failures such as IllegalArgumentException when the receiver is not
        // registered, or IllegalStateException from requireActivity when detached. The trace is
        // printed and onDestroyView still completes.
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
        // Pauses only when getPlayWhenReady() reports true. onResume sets setPlayWhenReady(true)
        // unconditionally, so playback resumes even if it was paused before.
        super.onPause();
        if (player != null) {
            if (player.getPlayWhenReady()) {
                player.setPlayWhenReady(false);
                player.getPlaybackState();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (player != null) {
            // onResume also runs just after the first onCreateView, so on first show this repeats
            // the setPlayWhenReady(true) made there.
            player.setPlayWhenReady(true);
            player.getPlaybackState();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (player != null) {
            // Same check as onPause. When onPause has already paused playback, getPlayWhenReady is
            // false here and nothing changes.
            if (player.getPlayWhenReady()) {
                player.setPlayWhenReady(false);
                player.getPlaybackState();
            }
        }
    }
}
