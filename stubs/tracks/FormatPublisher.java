// Stand-in for a media3 TrackOutput format publisher (library code, not available here).
package tracks;

import extract.TrackOutput;
import media.FormatBuilder;

public final class FormatPublisher {
    public static void publish(FormatBuilder builder, TrackOutput output) {
    }
}
