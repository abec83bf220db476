// Stand-in for Glide AssetUriLoader (library code, not available here).
package loading;

import android.content.res.AssetManager;

public class AssetLoader implements DataSource {
    public AssetLoader(int kind, AssetManager manager, Object factory) {
    }
}
