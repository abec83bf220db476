package handlers;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

/** Whether the Unity interstitial is loaded. */
public final class SwitchHandler {
    public static boolean unityLoaded;

    public SwitchHandler(int kind) {
    }

    /** Library side (media3 synchronous MediaCodec adapter factory); nothing in this app reaches it. */
    public MediaCodecAdapter createCodecAdapter(MediaCodecAdapter.Configuration configuration) {
        return null;
    }
}
