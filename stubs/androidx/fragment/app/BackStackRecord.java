// Stand-in for AndroidX BackStackRecord, a fragment transaction (library code, not available here).
package androidx.fragment.app;

import java.util.ArrayList;

/**
 * Collects operations and runs them in its FragmentManager on commit (g).
 */
public class BackStackRecord {
    static final int ADD = 1;
    static final int REPLACE = 2;
    static final int HIDE = 4;

    static final class Op {
        final int cmd;
        final int containerId;
        final Fragment fragment;
        final String tag;

        Op(int cmd, int containerId, Fragment fragment, String tag) {
            this.cmd = cmd;
            this.containerId = containerId;
            this.fragment = fragment;
            this.tag = tag;
        }
    }

    final FragmentManager manager;
    final ArrayList<Op> ops = new ArrayList<>();
    boolean addToBackStack;
    /** Transition. */
    public int f;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    /** Hide. */
    public void i(Fragment fragment) {
        ops.add(new Op(HIDE, 0, fragment, null));
    }

    /** Add (op 1) or other op into a container. */
    public void d(int containerId, Fragment fragment, String tag, int op) {
        ops.add(new Op(op, containerId, fragment, tag));
    }

    /** Replace. */
    public void e(int containerId, Fragment fragment, String tag) {
        d(containerId, fragment, tag, REPLACE);
    }

    /** Add to back stack. */
    public void c(String name) {
        addToBackStack = true;
    }

    /** Commit. */
    public void g(boolean allowStateLoss) {
        manager.execute(this);
    }
}
