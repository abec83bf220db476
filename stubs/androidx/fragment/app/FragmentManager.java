// Stand-in for AndroidX FragmentManager (library code, not available here).
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs fragment transactions on commit, keeps the added fragments (c.f()) and the back stack
 * (C() entries). Pops asked for with M() run before the next commit, or on the main looper.
 */
public class FragmentManager {
    public final FragmentStore c = new FragmentStore();
    final FragmentActivity activity;
    final ArrayList<BackStackRecord> backStack = new ArrayList<>();
    int pendingPops;
    boolean resumed;

    FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    /** The fragments added, in the order they were added. */
    public static final class FragmentStore {
        final ArrayList<Fragment> added = new ArrayList<>();

        public List<Fragment> f() {
            return added;
        }
    }

    /** Back stack entry count. */
    public int C() {
        return backStack.size();
    }

    /** Pops the top back stack entry, asynchronously. */
    public void M() {
        pendingPops++;
        new Handler(Looper.getMainLooper()).post(this::runPendingPops);
    }

    void runPendingPops() {
        while (pendingPops > 0) {
            pendingPops--;
            if (!backStack.isEmpty()) {
                BackStackRecord record = backStack.remove(backStack.size() - 1);
                for (int i = record.ops.size() - 1; i >= 0; i--) {
                    BackStackRecord.Op op = record.ops.get(i);
                    if (op.cmd == BackStackRecord.HIDE) {
                        show(op.fragment);
                    } else {
                        remove(op.fragment);
                    }
                }
            }
        }
    }

    void execute(BackStackRecord record) {
        runPendingPops();
        for (BackStackRecord.Op op : record.ops) {
            if (op.cmd == BackStackRecord.HIDE) {
                if (op.fragment.view != null) {
                    op.fragment.view.setVisibility(View.GONE);
                }
                continue;
            }
            if (op.cmd == BackStackRecord.REPLACE) {
                for (Fragment old : new ArrayList<>(c.added)) {
                    if (old.containerId == op.containerId) {
                        remove(old);
                    }
                }
            }
            add(op.fragment, op.containerId, op.tag);
        }
        if (record.addToBackStack) {
            backStack.add(record);
        }
    }

    void add(Fragment fragment, int containerId, String tag) {
        fragment.tag = tag;
        fragment.containerId = containerId;
        fragment.manager = this;
        fragment.activity = activity;
        c.added.add(fragment);
        ViewGroup container = activity.findViewById(containerId);
        fragment.view = fragment.onCreateView(LayoutInflater.from(activity), container, null);
        if (fragment.view != null) {
            container.addView(fragment.view);
        }
        if (resumed) {
            resume(fragment);
        }
    }

    void show(Fragment fragment) {
        if (fragment.view != null) {
            fragment.view.setVisibility(View.VISIBLE);
        }
    }

    void remove(Fragment fragment) {
        c.added.remove(fragment);
        if (fragment.resumed) {
            fragment.resumed = false;
            fragment.onPause();
            fragment.onStop();
        }
        if (fragment.view != null) {
            ((ViewGroup) fragment.view.getParent()).removeView(fragment.view);
            activity.removeMenuProviders(fragment.viewOwner);
            fragment.view = null;
            fragment.onDestroyView();
        }
        fragment.onDestroy();
        fragment.activity = null;
    }

    void resume(Fragment fragment) {
        if (!fragment.resumed) {
            fragment.resumed = true;
            fragment.onResume();
        }
    }

    void dispatchResume() {
        resumed = true;
        for (Fragment fragment : new ArrayList<>(c.added)) {
            resume(fragment);
        }
    }

    void dispatchPause() {
        resumed = false;
        for (Fragment fragment : new ArrayList<>(c.added)) {
            if (fragment.resumed) {
                fragment.resumed = false;
                fragment.onPause();
            }
        }
    }

    void dispatchStop() {
        for (Fragment fragment : new ArrayList<>(c.added)) {
            fragment.onStop();
        }
    }

    void dispatchDestroy() {
        for (Fragment fragment : new ArrayList<>(c.added)) {
            if (fragment.view != null) {
                fragment.onDestroyView();
            }
            fragment.onDestroy();
        }
    }
}
