/*
 * Loads an AppLovin rewarded ad into a static field, picks the MediaCodec adapter for media3
 * playback, and hands out ContentLoader data sources whose argument depends on adType.
 * createCodecAdapter uses the asynchronous adapter on newer devices and delegates every other case
 * to SwitchHandler.
 */
package ads;

import androidx.media3.common.MimeTypes;

import androidx.media3.common.util.Util;
import androidx.media3.common.util.Log;

import android.content.Context;
import androidx.media3.common.Format;

import androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecAdapter;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.startapp.sdk.adsbase.StartAppAd;

import handlers.SwitchHandler;

import loader.ContentLoader;
import loader.DataSource;
import loader.Provider;
import loader.RequestParams;

import config.AppConfig;

import java.io.IOException;

public final class RewardedAdManager implements MediaCodecAdapter.Factory, Provider {

    public final int adType;
    public final Context context;
    /**
     * Static, so all instances share the most recently loaded rewarded ad.
     */
    public static MaxRewardedAd applovinRewarded;
    public static StartAppAd startAppRewarded;

    public final void loadApplovinRewarded() {
        // Each call fetches the ad for the configured id and starts a load; nothing here waits for
        // it.
        applovinRewarded = MaxRewardedAd.getInstance(AppConfig.applovinRewardedId, context);
        applovinRewarded.loadAd();
    }

    @Override
    public MediaCodecAdapter createCodecAdapter(MediaCodecAdapter.Configuration codecConfiguration) throws IOException {
        int sdkInt = Util.SDK_INT;
        // Asynchronous mode applies on API 31 and up, or on API 28 to 30 when context is set and
        // the device reports the Amazon TV screen feature. For example, API 29 without that
        // feature, or with a null context, falls to the SwitchHandler branch. The >= 23 test is
        // already implied by the other two.
        if (sdkInt >= 23 && (sdkInt >= 31 || (context != null && sdkInt >= 28 && context.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen")))) {
            // The track type from the sample MIME type configures the asynchronous factory and
            // appears in the log line.
            int trackType = MimeTypes.getTrackType(((Format) codecConfiguration.format).sampleMimeType);
            Log.i("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type " + Util.getTrackTypeString(trackType));
            AsynchronousMediaCodecAdapter.Factory adapterFactory = new AsynchronousMediaCodecAdapter.Factory(trackType);
            adapterFactory.closed = false;
            return adapterFactory.createCodec(codecConfiguration);
        } else {
            // All other devices get the adapter from a SwitchHandler built with 18.
            return new SwitchHandler(18).createCodecAdapter(codecConfiguration);
        }
    }

    @Override
    public final DataSource createFactory(RequestParams requestParams) {
        // adType 3 gets a ContentLoader built with 0, and every other value gets one built with 2.
        return switch (adType) {
            case 3 -> new ContentLoader(context, 0);
            default -> new ContentLoader(context, 2);
        };
    }

    public RewardedAdManager(Context context, int adType) {
        this.adType = adType;
        this.context = context;
    }
}
