// Stand-in for Glide MultiModelLoaderFactory (library code, not available here).
package loader;

public final class RequestParams {
}
