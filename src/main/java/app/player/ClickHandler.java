package app.player;

import app.callbacks.ItemEntry;
import app.players.PlayerResolver;
import app.session.UserSession;
import app.util.ViewInflater;
import app.util.DelayedRunnable;
import app.model.AdItem;
import app.model.Card;
import app.model.FeedItem;
import app.model.ItemData;
import app.home.AdCardAdapter;
import app.home.CardViewHolder;
import app.home.CategoryViewHolder;
import app.home.HomeAdapter;
import app.home.ListAdAdapter;
import app.feed.FollowedFragment;
import app.feed.HomeFragment;
import app.feed.LatestFragment;
import app.feed.ListViewHolderHost;
import app.feed.RecentFragment;
import app.feed.TrendingFragment;
import app.list.ListViewHolder;
import fragments.FeedFragment;
import callbacks.DispatchListener;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.BackStackRecord;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalix.R;
import com.cysalix.activity.MainActivity;
import com.cysalix.activity.PostIDActivity;
import com.cysalix.activity.SignInActivity;
import com.cysalix.activity.VideoDetailsActivity;
import com.inmobi.media.c8_2;
import com.inmobi.media.o8;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Routes one shared click listener to twenty-one branches: switching_field picks the branch, and
 * owner and payload are cast to whatever types that branch expects. Most branches hide a card's
 * name label, show a shimmer placeholder and post a DelayedRunnable half a second later. The
 * others toggle password visibility, flip a stored layout or text-size preference, report an
 * adapter position, push a feed detail fragment, or launch a chosen external player. A wrong owner
 * or payload type for the chosen code fails with ClassCastException only when the view is clicked.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Values 0 to 19 have their own cases; any other value, negative ones included, falls to the
     * TrendingFragment branch.
     */
    public final int switching_field;
    /**
     * The object the branch acts on, such as a fragment, activity, adapter or view holder; its
     * required type depends on switching_field.
     */
    public final Object owner;
    /**
     * The branch's second argument, such as the card view to animate, a UserSession, or a
     * ViewHolder whose position is read at click time.
     */
    public final Object payload;

    /**
     * Stores the three values unchecked, so type mismatches surface only on the first click.
     */
    public ClickHandler(int i, Object owner, Object payload) {
        this.switching_field = i;
        this.owner = owner;
        this.payload = payload;
    }

    // The handled action is chosen by switching_field; owner and payload depend on it.
    @Override
    public final void onClick(View view) {
        // i is reused as a drawable id in cases 6 and 7 and as the found index in case 9, where
        // its starting 0 is what gets reported when no name matches.
        int i = 0;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (this.switching_field) {
            case 0:
                PlayerChooserFragment playerChooserFragment = (PlayerChooserFragment) owner;
                UserSession userSession = (UserSession) payload;
                // With no players available, control skips the launch and falls through to the
                // toast below.
                if (!playerChooserFragment.players.isEmpty()) {
                    try {
                        // Resolves a package from the stored "player" preference, using an empty
                        // string when the key was never set, and starts the intent built for it;
                        // any exception from building or starting goes to the catch.
                        playerChooserFragment.startActivity(playerChooserFragment.createPlayerIntent(((PlayerResolver) userSession.playerResolver).resolvePackage(((SharedPreferences) userSession.sharedPreferences).getString("player", ""))));
                        return;
                    } catch (Exception e) {
                        // The player is not installed: open its store page instead.
                        String packageName = ((PlayerResolver) userSession.playerResolver).resolvePackage(((SharedPreferences) userSession.sharedPreferences).getString("player", ""));
                        // An ACTION_VIEW intent on a store details URL for the same resolved
                        // package lets the system pick an app or browser to show it.
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse("http://play.google.com/store/apps/details?id=" + packageName));
                        playerChooserFragment.startActivity(intent);
                        return;
                    }
                }
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(playerChooserFragment.getActivity(), playerChooserFragment.getString(R.string.no_player_messages), 0).show();
                return;
            case 1:
                FeedFragment listFragment = (FeedFragment) owner;
                View listCard = (View) payload;
                // getClass() throws NullPointerException here for a null owner, before any view is
                // touched.
                listFragment.getClass();
                // Visibility 8 is View.GONE and 0 is View.VISIBLE, so the name label disappears
                // and the shimmer card shows while the delayed work is pending.
                listCard.findViewById(R.id.tv_name_limitless).setVisibility(8);
                listCard.findViewById(R.id.shimmer_card).setVisibility(0);
                // The no-argument Handler binds to the clicking thread's looper, the main thread
                // for view clicks. Each shimmer branch passes its own DelayedRunnable code, which
                // does not always equal the case number (case 5 passes 10, cases 14 to 19 pass 12
                // to 17, default passes 18), so keep code and owner type in step when adding
                // branches.
                new Handler().postDelayed(new DelayedRunnable(1, listFragment, listCard), 500);
                return;
            case 2:
                FollowedFragment gridFragment = (FollowedFragment) owner;
                View gridCard = (View) payload;
                gridFragment.getClass();
                gridCard.findViewById(R.id.tv_name_limitless).setVisibility(8);
                gridCard.findViewById(R.id.shimmer_card).setVisibility(0);
                // Same shimmer sequence as case 1, posting code 2 with the followed fragment as
                // owner.
                new Handler().postDelayed(new DelayedRunnable(2, gridFragment, gridCard), 500);
                return;
            case 3:
                ListViewHolder listViewHolder = (ListViewHolder) owner;
                View holderCard = (View) payload;
                listViewHolder.getClass();
                holderCard.findViewById(R.id.tv_name_limitless).setVisibility(8);
                holderCard.findViewById(R.id.shimmer_card).setVisibility(0);
                // Code 3 here takes a ListViewHolder as owner.
                new Handler().postDelayed(new DelayedRunnable(3, listViewHolder, holderCard), 500);
                return;
            case 4:
                // Passes owner, payload and the clicked view on unchanged, with no other work in
                // this class.
                o8.a((o8) owner, (c8_2) payload, view);
                return;
            case 5:
                PostIDActivity postIDActivity = (PostIDActivity) owner;
                View postCard = (View) payload;
                postIDActivity.getClass();
                postCard.findViewById(R.id.tv_name_limitless).setVisibility(8);
                postCard.findViewById(R.id.shimmer_card).setVisibility(0);
                // Case 5 is the activity branch and posts code 10.
                new Handler().postDelayed(new DelayedRunnable(10, postIDActivity, postCard), 500);
                return;
            case 6:
                SignInActivity signInActivity = (SignInActivity) owner;
                ImageView toggleIcon = (ImageView) payload;
                // Unboxing throws NullPointerException if passwordVisible is still null, so the
                // activity must initialise it before the first click.
                Boolean visible = !signInActivity.passwordVisible;
                signInActivity.passwordVisible = visible;
                // The open-eye icon marks the password as now shown in plain text; the closed-eye
                // icon marks it as masked.
                if (Boolean.TRUE.equals(visible)) {
                    i = R.drawable.ic_eye_open_violet;
                } else {
                    i = R.drawable.ic_eye_close_violet;
                }
                toggleIcon.setImageResource(i);
                if (Boolean.TRUE.equals(signInActivity.passwordVisible)) {
                    // HideReturnsTransformationMethod shows the characters as typed, while
                    // PasswordTransformationMethod below masks them again.
                    signInActivity.passwordField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    return;
                }
                signInActivity.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                return;
            case 7:
                VideoDetailsActivity videoDetailsActivity = (VideoDetailsActivity) owner;
                ImageView gridToggle = (ImageView) payload;
                UserSession session = videoDetailsActivity.session;
                // Flips grid_similar, treating a missing key as false, so the first click turns
                // grid mode on.
                boolean z = !((SharedPreferences) session.sharedPreferences).getBoolean("grid_similar", false);
                SharedPreferences.Editor editor = (SharedPreferences.Editor) session.editor;
                editor.putBoolean("grid_similar", z);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, which is why the re-read below already sees the new value.
                editor.apply();
                if (Boolean.TRUE.equals(Boolean.valueOf(((SharedPreferences) videoDetailsActivity.session.sharedPreferences).getBoolean("grid_similar", false)))) {
                    i = R.drawable.ic_similar_grid;
                } else {
                    i = R.drawable.ic_similar_list;
                }
                gridToggle.setImageResource(i);
                // The icon is set first so that it and the relaid-out list reflect the same stored
                // value.
                videoDetailsActivity.updateSimilarLayout();
                return;
            case 8:
                AdCardAdapter adCardAdapter = (AdCardAdapter) owner;
                adCardAdapter.getClass();
                // The holder must be bound: an unbound holder reports -1
                // (RecyclerView.NO_POSITION), and the items lookup then throws before the listener
                // is called.
                int absoluteAdapterPosition = ((RecyclerView.ViewHolder) payload).getAbsoluteAdapterPosition();
                final AdItem adItem = (AdItem) adCardAdapter.items.get(absoluteAdapterPosition);
                final int clickedPosition = ((RecyclerView.ViewHolder) payload).getAbsoluteAdapterPosition();
                // The listener receives the absolute adapter position, not the item.
                adCardAdapter.clickListener.onItemClick(clickedPosition);
                return;
            case 9:
                ListAdAdapter listAdAdapter = (ListAdAdapter) owner;
                // The clicked name is read from items, which may be a filtered list, at the
                // holder's current absolute position.
                String name = ((ItemData) listAdAdapter.items.get(((RecyclerView.ViewHolder) payload).getAbsoluteAdapterPosition())).name;
                // Find the clicked item's position in the unfiltered list.
                int index = 0;
                // Linear search for the first originalItems entry with the same name. For items
                // [C] and originalItems [A, B, C], the loop breaks with i = 2; duplicate names
                // resolve to the earliest entry, and an absent name leaves i at 0.
                while (true) {
                    List originalItems = listAdAdapter.originalItems;
                    if (index < originalItems.size()) {
                        // name must be non-null here, since equals is called on it.
                        if (name.equals(((ItemData) originalItems.get(index)).name)) {
                            i = index;
                            break;
                        } else {
                            index++;
                        }
                    } else {
                        break;
                    }
                }
                // The selection is reported with its unfiltered index and an empty string as the
                // second argument.
                listAdAdapter.config.controller.callback.onItemSelected(i, "");
                return;
            case 10:
                HomeAdapter homeAdapter = (HomeAdapter) owner;
                homeAdapter.getClass();
                // A HomeFragment with ishome true and the clicked item's id becomes the detail
                // screen placed in the activity's fragment container.
                Fragment feedDetailFragment = new HomeFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("ishome", true);
                // The id is read at the holder's absolute position at click time; the later read
                // for the action bar uses the same position.
                bundle.putString("id", ((FeedItem) homeAdapter.items.get(((RecyclerView.ViewHolder) payload).getAbsoluteAdapterPosition())).id);
                feedDetailFragment.setArguments(bundle);
                Context context = homeAdapter.context;
                // context must be an AppCompatActivity here and a MainActivity further down; any
                // other host fails with ClassCastException.
                FragmentManager supportFragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
                BackStackRecord transaction = ViewInflater.newTransaction(supportFragmentManager, supportFragmentManager);
                transaction.f = 4097;
                ((AppCompatActivity) homeAdapter.context).getSupportFragmentManager().getClass();
                ((AppCompatActivity) homeAdapter.context).getSupportFragmentManager().getClass();
                transaction.i((Fragment) ((AppCompatActivity) homeAdapter.context).getSupportFragmentManager().c.f().get(((AppCompatActivity) homeAdapter.context).getSupportFragmentManager().C()));
                // The container is R.id.fragment_container, and the tag is R.string.feed_details,
                // the same string passed on the next line.
                transaction.d(R.id.fragment_container, feedDetailFragment, context.getString(R.string.feed_details), 1);
                // The back-stack name is the same feed_details string used as the fragment tag.
                transaction.c(context.getString(R.string.feed_details));
                transaction.g(false);
                ActionBar supportActionBar = ((MainActivity) context).getSupportActionBar();
                // Throws NullPointerException when the activity has no action bar, before the next
                // call runs.
                Objects.requireNonNull(supportActionBar);
                supportActionBar.t(((FeedItem) homeAdapter.items.get(((RecyclerView.ViewHolder) payload).getAbsoluteAdapterPosition())).title);
                ((MainActivity) context).setActiveTab(5);
                return;
            case 11:
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) owner;
                DispatchListener categoryListener = (DispatchListener) payload;
                categoryViewHolder.getClass();
                // getLayoutPosition indexes the target activity's similarVideos list, so that list
                // must match what the adapter displays.
                int layoutPosition = categoryViewHolder.getLayoutPosition();
                // The listener's target must be the VideoDetailsActivity that shows the similar
                // list.
                VideoDetailsActivity categoryTarget = (VideoDetailsActivity) categoryListener.target;
                categoryTarget.videoId = ((Card) categoryTarget.similarVideos.get(layoutPosition)).id;
                // Resets the scroll to the top, then reloads details for the newly chosen videoId.
                categoryTarget.scrollView.scrollTo(0, 0);
                categoryTarget.loadDetails();
                return;
            case 12:
                CardViewHolder cardViewHolder = (CardViewHolder) owner;
                DispatchListener cardListener = (DispatchListener) payload;
                cardViewHolder.getClass();
                // Same steps as case 11; only the holder type differs.
                int cardPosition = cardViewHolder.getLayoutPosition();
                VideoDetailsActivity cardTarget = (VideoDetailsActivity) cardListener.target;
                cardTarget.videoId = ((Card) cardTarget.similarVideos.get(cardPosition)).id;
                cardTarget.scrollView.scrollTo(0, 0);
                cardTarget.loadDetails();
                return;
            case 13:
                ItemEntry itemEntry = (ItemEntry) owner;
                AtomicInteger atomicInteger = (AtomicInteger) payload;
                itemEntry.getClass();
                // The AtomicInteger is read at click time, so the value stored is whatever other
                // code last set it to, not its value at construction.
                int textSize = atomicInteger.get();
                SharedPreferences.Editor textSizeEditor = (SharedPreferences.Editor) ((UserSession) itemEntry.session).editor;
                // Stored under text_size before applyTextSize runs.
                textSizeEditor.putInt("text_size", textSize);
                textSizeEditor.apply();
                itemEntry.applyTextSize();
                return;
            case 14:
                ListViewHolder searchFragment = (ListViewHolder) owner;
                View searchCard = (View) payload;
                searchFragment.getClass();
                searchCard.findViewById(R.id.tv_name_limitless).setVisibility(8);
                searchCard.findViewById(R.id.shimmer_card).setVisibility(0);
                // Case 14 casts owner to ListViewHolder like case 3 but posts code 12.
                new Handler().postDelayed(new DelayedRunnable(12, searchFragment, searchCard), 500);
                return;
            case 15:
                HomeFragment detailFragment = (HomeFragment) owner;
                View feedCard = (View) payload;
                detailFragment.getClass();
                feedCard.findViewById(R.id.tv_name_limitless).setVisibility(8);
                feedCard.findViewById(R.id.shimmer_card).setVisibility(0);
                // Cases 15 and 19 both take a HomeFragment but post codes 13 and 17.
                new Handler().postDelayed(new DelayedRunnable(13, detailFragment, feedCard), 500);
                return;
            case 16:
                ListViewHolderHost listViewHolderHost = (ListViewHolderHost) owner;
                View hostCard = (View) payload;
                listViewHolderHost.getClass();
                hostCard.findViewById(R.id.tv_name_limitless).setVisibility(8);
                hostCard.findViewById(R.id.shimmer_card).setVisibility(0);
                // Code 14 with the holder host as owner.
                new Handler().postDelayed(new DelayedRunnable(14, listViewHolderHost, hostCard), 500);
                return;
            case 17:
                LatestFragment latestFragment = (LatestFragment) owner;
                View latestCard = (View) payload;
                latestFragment.getClass();
                latestCard.findViewById(R.id.tv_name_limitless).setVisibility(8);
                latestCard.findViewById(R.id.shimmer_card).setVisibility(0);
                // Code 15 with the latest fragment as owner.
                new Handler().postDelayed(new DelayedRunnable(15, latestFragment, latestCard), 500);
                return;
            case 18:
                RecentFragment recentFragment = (RecentFragment) owner;
                View recentCard = (View) payload;
                recentFragment.getClass();
                recentCard.findViewById(R.id.tv_name_limitless).setVisibility(8);
                recentCard.findViewById(R.id.shimmer_card).setVisibility(0);
                // Code 16 with the recent fragment as owner.
                new Handler().postDelayed(new DelayedRunnable(16, recentFragment, recentCard), 500);
                return;
            case 19:
                HomeFragment homeFragment = (HomeFragment) owner;
                View homeCard = (View) payload;
                homeFragment.getClass();
                homeCard.findViewById(R.id.tv_name_limitless).setVisibility(8);
                homeCard.findViewById(R.id.shimmer_card).setVisibility(0);
                new Handler().postDelayed(new DelayedRunnable(17, homeFragment, homeCard), 500);
                return;
            default:
                // Reached for switching_field 20 and any other value outside 0 to 19.
                TrendingFragment trendingFragment = (TrendingFragment) owner;
                View trendingCard = (View) payload;
                trendingFragment.getClass();
                trendingCard.findViewById(R.id.tv_name_limitless).setVisibility(8);
                trendingCard.findViewById(R.id.shimmer_card).setVisibility(0);
                new Handler().postDelayed(new DelayedRunnable(18, trendingFragment, trendingCard), 500);
                return;
        }
    }

    /**
     * Builds a handler with the view holder as owner and the listener as payload, the shape that
     * cases 11 and 12 cast to.
     */
    public ClickHandler(RecyclerView.ViewHolder holder, DispatchListener dispatchListener, Card card, int i) {
        this.switching_field = i;
        this.owner = holder;
        this.payload = dispatchListener;
    }
}
