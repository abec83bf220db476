// Stand-in for a library UI state key (library code, not available here).
package menu;

public class MenuLabelKey {
}
