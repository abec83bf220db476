// Stand-in for DivKit overflow menu item (library code, not available here).
package app.model;

public final class MenuEntry {
    public Expression text;

    public static final class Expression {
        public final Object evaluate(Object resolver) {
            return null;
        }
    }
}
