// Stand-in for media3 TsPayloadReader (library code, not available here).
package androidx.media3.extractor.ts;

public final class TsPayloadReader {
    public static abstract class TrackIdGenerator {
        public int trackId;
        public Object formatId;

        public abstract void next();

        public abstract void checkReady();
    }
}
