// Stand-in for a media3 TrackOutput format publisher (library code, not available here).
package tracks;

import androidx.media3.extractor.TrackOutput;
import androidx.media3.common.Format;

public final class FormatPublisher {
    public static void publish(Format.Builder builder, TrackOutput output) {
    }
}
