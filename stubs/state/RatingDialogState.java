// Stand-in for media3 MediaCodecAdapter.Configuration (library code, not available here).
package state;

public final class RatingDialogState {
    public Object format;
}
