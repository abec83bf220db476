// Stand-in for DivKit DivAppearanceTransition.Set (library code, not available here).
package div;

public abstract class AppearanceSetTransition extends AppearanceTransition {
    public Value value;

    public static class Value {
        public Object items;
    }
}
