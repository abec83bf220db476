// Stand-in for Glide AssetUriLoader.AssetFetcherFactory (library code, not available here).
package loading;

import android.content.res.AssetManager;

import fetchers.Fetcher;

public interface AssetFetcherFactory {
    Fetcher createAssetLoader(AssetManager manager, String path);
}
