// Stand-in for androidx.core WindowInsetsCompat (library code, not available here).
package insets;

public abstract class WindowInsetsData {
    public Impl impl;

    public abstract int left();

    public abstract int top();

    public abstract int right();

    public abstract int bottom();

    public abstract WindowInsetsData replace(int left, int top, int right, int bottom);

    public abstract static class Impl {
        public abstract boolean isConsumed();
    }
}
