/*
 * Opens a screen from the home list: on click it builds a fragment transaction on the hosting
 * activity, puts a new fragment into the fragment container under a title string, updates the
 * action bar and marks a tab active in MainActivity. Mode 0 opens ListViewHolderHost with the
 * event title and tab 5; every other mode opens LatestFragment with the latest title and tab 1.
 */
package app.home;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.BackStackRecord;

import app.feed.LatestFragment;
import app.feed.ListViewHolderHost;
import com.cysalix.R;
import com.cysalix.activity.MainActivity;
import app.util.ViewInflater;

import java.util.Objects;

public final class MenuItemListener implements View.OnClickListener {
    public final HomeAdapter presenter;
    public final int mode;

    public MenuItemListener(HomeAdapter notificationPresenter, int mode) {
        this.mode = mode;
        this.presenter = notificationPresenter;
    }

    @Override
    public final void onClick(View view) {
        HomeAdapter notificationPresenter;
        Fragment fragment;
        Context context;
        // Mode 0 has an empty case that leaves the switch and runs the code after it; the default
        // branch handles every other mode and returns before reaching that code.
        switch (this.mode) {
            default: {
                notificationPresenter = this.presenter;
                fragment = new LatestFragment();
                context = notificationPresenter.context;
                // The presenter's context must be the MainActivity itself: it is cast to
                // AppCompatActivity here and to MainActivity below, and any other context throws
                // ClassCastException.
                FragmentActivity activity = (AppCompatActivity) context;
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                BackStackRecord transaction = ViewInflater.newTransaction(fragmentManager, fragmentManager);
                // fragment open transition
                transaction.f = 4097;
                transaction.i((Fragment) activity.getSupportFragmentManager().c.f().get(activity.getSupportFragmentManager().C()));
                // The title string used here is also passed on the next line and set on the action
                // bar.
                transaction.d(R.id.fragment_container, fragment, context.getString(R.string.title_latest), 1);
                transaction.c(context.getString(R.string.title_latest));
                transaction.g(false);
                MainActivity mainActivity = (MainActivity) context;
                ActionBar actionBar = mainActivity.getSupportActionBar();
                // Throws NullPointerException when the activity has no support action bar, before
                // the title and active tab are updated.
                Objects.requireNonNull(actionBar);
                actionBar.t(context.getString(R.string.title_latest));
                mainActivity.setActiveTab(1);
                return;
            }
            case 0: 
        }
        notificationPresenter = this.presenter;
        fragment = new ListViewHolderHost();
        context = notificationPresenter.context;
        // Same cast requirement as the default branch: the context must be the MainActivity.
        FragmentActivity activity = (AppCompatActivity) context;
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        BackStackRecord transaction = ViewInflater.newTransaction(fragmentManager, fragmentManager);
        // fragment open transition
        transaction.f = 4097;
        transaction.i((Fragment) activity.getSupportFragmentManager().c.f().get(activity.getSupportFragmentManager().C()));
        transaction.d(R.id.fragment_container, fragment, context.getString(R.string.type_event), 1);
        transaction.c(context.getString(R.string.type_event));
        transaction.g(false);
        MainActivity mainActivity = (MainActivity) context;
        ActionBar actionBar = mainActivity.getSupportActionBar();
        // Throws NullPointerException without a support action bar, so the event title and tab 5
        // are then not set.
        Objects.requireNonNull(actionBar);
        actionBar.t(context.getString(R.string.type_event));
        mainActivity.setActiveTab(5);
    }
}
