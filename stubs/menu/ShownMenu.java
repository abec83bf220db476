// Stand-in for AndroidX AppCompat's shown cascading menu info (library code, not available here).
package menu;

public class ShownMenu {
    public MenuData menu;
}
