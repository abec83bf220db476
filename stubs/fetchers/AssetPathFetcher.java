// Stand-in for Glide AssetPathFetcher (library code, not available here).
package fetchers;

import android.content.res.AssetManager;

public class AssetPathFetcher implements Fetcher {
    public AssetPathFetcher(AssetManager manager, String path, int kind) {
    }
}
