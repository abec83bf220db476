// Stand-in for AndroidX WebKit's feature flags (library code, not available here).
package webkitcompat;

public abstract class WebFeatures {
    public static WebFeatures PAYLOAD;

    public abstract boolean isSupported();
}
