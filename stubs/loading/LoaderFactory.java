// Stand-in for Glide ModelLoaderFactory (library code, not available here).
package loading;

public interface LoaderFactory {
    DataSource createFactory(PopupHost factories);
}
