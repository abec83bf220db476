// Stand-in for a page-change callback interface (library code, not available here).
package pages;

public interface PageCallback {
}
