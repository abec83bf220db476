// Stand-in for Glide MultiModelLoaderFactory (library code, not available here).
package loading;

public class PopupHost {
}
