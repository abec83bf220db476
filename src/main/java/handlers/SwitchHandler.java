package handlers;

/** Whether the Unity interstitial is loaded. */
public final class SwitchHandler {
    public static boolean unityLoaded;

    public SwitchHandler(int kind) {
    }

    /** Library side (media3 synchronous MediaCodec adapter factory); nothing in this app reaches it. */
    public codec.CodecAdapter createCodecAdapter(state.RatingDialogState configuration) {
        return null;
    }
}
