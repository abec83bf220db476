// Stand-in for DivKit's separator view (library code, not available here).
package views;

public interface LayoutHelper {
    void setDividerColor(int color);

    void setHorizontal(boolean horizontal);
}
