// Stand-in for AndroidX AppCompat's MenuBuilder (library code, not available here).
package menu;

public class MenuData {
}
