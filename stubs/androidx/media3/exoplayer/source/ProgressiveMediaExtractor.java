// Stand-in for media3 ProgressiveMediaExtractor (library code, not available here).
package androidx.media3.exoplayer.source;

import androidx.media3.extractor.DefaultExtractorsFactory;

public final class ProgressiveMediaExtractor {
    public static final class Factory {
        public Factory(DefaultExtractorsFactory extractorsFactory, int kind) {
        }
    }
}
