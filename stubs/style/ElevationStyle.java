// Stand-in for a library elevation style (library code, not available here).
package style;

import menu.MenuLabelKey;

public class ElevationStyle {
    public States states;
    public Object overlay;

    public interface States {
        Object resolve(MenuLabelKey key);
    }
}
