// Stand-in for DivKit DivChangeTransition.Set (library code, not available here).
package div;

public abstract class ChangeSetTransition extends ChangeTransition {
    public Value value;

    public static class Value {
        public Object items;
    }
}
