// Stand-in for Glide ModelLoaderFactory (library code, not available here).
package loader;

public interface Provider {
    DataSource createFactory(RequestParams requestParams);
}
