// Stand-in for media3 MediaItem.ClippingConfiguration.Builder (library code, not available here).
package app.options;

public final class KeyOptions {
    public KeyOptions(boolean unused) {
    }

    public KeyOptions(int unused) {
    }

    public final void build() {
    }
}
