package app.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.BackStackRecord;

/**
 * Inflates list rows with their parent's context, and starts fragment transactions.
 */
public final class ViewInflater {

    private ViewInflater() {
    }

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    /**
     * The second manager is the same one; the transaction runs on the first.
     */
    public static BackStackRecord newTransaction(FragmentManager fragmentManager, FragmentManager unused) {
        return new BackStackRecord(fragmentManager);
    }
}
