package ads;

import app.keys.TrackTypes;

import platform.DeviceUtil;
import platform.Logger;

import android.content.Context;
import androidx.media3.common.Format;

import app.codec.MultiTypeHolder;

import codec.AdapterFactory;
import codec.CodecAdapter;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.startapp.sdk.adsbase.StartAppAd;

import handlers.SwitchHandler;

import loader.ContentLoader;
import loader.DataSource;
import loader.Provider;
import loader.RequestParams;

import state.RatingDialogState;

import config.AppConfig;

import java.io.IOException;

public final class RewardedAdManager implements AdapterFactory, Provider {

    public final int adType;
    public final Context context;
    public static MaxRewardedAd applovinRewarded;
    public static StartAppAd startAppRewarded;

    /**
     * Replaces the static rewarded ad and starts a load. This method reports no load result.
     */
    public final void loadApplovinRewarded() {
        applovinRewarded = MaxRewardedAd.getInstance(AppConfig.applovinRewardedId, context);
        applovinRewarded.loadAd();
    }

    @Override
    public CodecAdapter createCodecAdapter(RatingDialogState codecConfiguration) throws IOException {
        int sdkInt = DeviceUtil.sdkInt;
        // The asynchronous adapter is used on API 31+, or on API 28–30 when a non-null context
        // reports the TV-screen feature. The 23 check is implied by both. For example, an API 29
        // phone takes the other branch, while an API 29 device with the feature does not.
        if (sdkInt >= 23 && (sdkInt >= 31 || (context != null && sdkInt >= 28 && context.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen")))) {
            int trackType = TrackTypes.fromMimeType(((Format) codecConfiguration.format).sampleMimeType);
            Logger.info("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type " + DeviceUtil.trackTypeName(trackType));
            MultiTypeHolder adapterFactory = new MultiTypeHolder(trackType);
            adapterFactory.closed = false;
            return adapterFactory.createCodec(codecConfiguration);
        } else {
            // Every other device gets its adapter from SwitchHandler(18).
            return new SwitchHandler(18).createCodecAdapter(codecConfiguration);
        }
    }

    @Override
    public final DataSource createFactory(RequestParams requestParams) {
        // Only adType 3 maps to ContentLoader with 0. Any other value gets 2.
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
