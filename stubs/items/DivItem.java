// Stand-in for a DivKit item with its Div and DivBase (library code, not available here).
package items;

import div.AppearanceTransition;
import div.ChangeTransition;

public abstract class DivItem {
    public Div div;

    public abstract static class Div {
        public abstract Base base();
    }

    public abstract static class Base {
        public String id;

        public abstract AppearanceTransition transitionIn();

        public abstract AppearanceTransition transitionOut();

        public abstract ChangeTransition transitionChange();
    }
}
