// Stand-in for a Glide model loader (library code, not available here).
package loader;

public interface DataSource {
}
