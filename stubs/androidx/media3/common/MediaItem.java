// Stand-in for media3 MediaItem (library code, not available here).
package androidx.media3.common;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class MediaItem {
    public final LocalConfiguration b;

    public MediaItem(String mediaId, ClippingProperties clipping, LocalConfiguration localConfiguration, LiveConfiguration liveConfiguration, MediaMetadata metadata, RequestMetadata requestMetadata) {
        // Only the local configuration is kept; media3's MediaItem also keeps the id, clipping,
        // live settings and metadata passed in.
        this.b = localConfiguration;
    }

    public static final class LiveConfiguration {
        public LiveConfiguration(Builder builder) {
        }

        public static final class Builder {
        }
    }

    public static final class LocalConfiguration {
        public final Uri a;
        public final List c;

        public LocalConfiguration(Uri uri, List streamKeys, ImmutableList subtitleConfigurations, long imageDurationMs) {
            this.a = uri;
            this.c = streamKeys;
        }
    }

    public static final class RequestMetadata {
        public static final RequestMetadata a = new RequestMetadata();
    }

    public static class ClippingConfiguration {
        public static final class Builder {
            public Builder(boolean unused) {
            }

            public Builder(int unused) {
            }

            public final void build() {
            }
        }
    }

    public static final class ClippingProperties extends ClippingConfiguration {
        public ClippingProperties(ClippingConfiguration.Builder builder) {
        }
    }
}
