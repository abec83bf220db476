// Stand-in for a pager fragment type (library code, not available here).
package pages;

public class PageFragment {
}
