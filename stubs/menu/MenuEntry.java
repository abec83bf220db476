// Stand-in for AndroidX AppCompat's menu item (library code, not available here).
package menu;

public class MenuEntry {
}
