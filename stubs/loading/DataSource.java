// Stand-in for Glide ModelLoaderFactory (library code, not available here).
package loading;

public interface DataSource {
}
