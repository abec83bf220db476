/*
 * Tests the post details screen and the category posts screen against the local server: favourite,
 * the rating dialog, play, the similar list, paging, opening free and premium posts, the error
 * view with retry, and the signed-out redirect to sign-in. The details helper opens
 * VideoDetailsActivity with a post_id and waits until the loaded item has that id.
 */
package com.cysalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.cysalix.activity.PlayerActivity;
import com.cysalix.activity.PostIDActivity;
import com.cysalix.activity.VideoDetailsActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import config.AppConfig;

public class DetailsTest extends AppTest {

    static VideoDetailsActivity details(String postId) {
        VideoDetailsActivity activity = open(VideoDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoDetailsActivity.class).putExtra("post_id", postId));
        // Checking the id, not just that an item exists, keeps a different post's data from
        // passing.
        waitUntil(() -> activity.videoItem != null && activity.videoItem.id.equals(postId));
        return activity;
    }

    /** Taps the clickable view that holds the given text. */
    static void tap(View root, String text) {
        // The tap goes to the nearest clickable ancestor of the text view. If the text is not
        // shown, find returns null and clickable fails.
        FeedTest.clickable(find(root, text)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void detailsFavouriteRatingSimilarAndPlay() {
        // Signed in, favourite and rate go to the server instead of opening sign-in.
        signedIn();
        VideoDetailsActivity activity = details("1");
        assertEquals("Mountain Journey", text(activity, R.id.tv_title));

        click(activity, R.id.iv_favourite);
        waitUntil(() -> "Added to Favourite".equals(toast()));
        assertTrue(activity.videoItem.favourite);
        click(activity, R.id.iv_favourite);
        waitUntil(() -> "Removed from Favourite".equals(toast()));
        assertFalse(activity.videoItem.favourite);

        click(activity, R.id.iv_rate);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RatingBar stars = dialog.findViewById(R.id.rb_rating);
        // The progress bar goes away once the stored rating has loaded; for this post it is 1.
        waitUntil(() -> dialog.findViewById(R.id.pb_rating).getVisibility() == View.GONE);
        assertEquals(1f, stars.getRating(), 0f);
        stars.setRating(4f);
        ((EditText) dialog.findViewById(R.id.et_rating_review)).setText("Fine walk");
        dialog.findViewById(R.id.tv_rating_submit).performClick();
        // The rating comes back as a string, so the wait compares with "4".
        waitUntil(() -> "4".equals(activity.videoItem.rating));
        assertEquals("Fine walk", activity.videoItem.review);

        click(activity, R.id.iv_play);
        Intent player = started();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        // The stream URL is built on the running server's port, so it changes from test to test.
        assertEquals("http://127.0.0.1:" + server.port() + "/media/mountain.m3u8", player.getStringExtra("streamUrl"));

        // The similar post loads into the same activity, which is why the wait reads this
        // activity's item.
        tap(activity.similarView, "River Story");
        waitUntil(() -> activity.videoItem.id.equals("2"));
        assertEquals("River Story", text(activity, R.id.tv_title));
    }

    @Test
    public void categoryPostsPageAndOpenFreeAndPremiumPosts() {
        // With ads off, opening a post depends only on its credit cost of 1.
        AppConfig.adsEnabled = false;
        AppConfig.creditCost = 1;
        PostIDActivity activity = AdsTest.movies();
        // After the first page, page holds 2, the next page to ask for.
        assertEquals(2, activity.page);
        activity.recyclerView.scrollTo(0, 1);
        // The scroll asks for page 2. isOver turns true once the answer has no more posts, and the
        // list still holds the first 3.
        waitUntil(() -> activity.isOver);
        assertEquals(3, activity.postList.size());
        assertEquals(View.VISIBLE, activity.recyclerView.getVisibility());

        tap(activity.recyclerView, "Mountain Journey");
        assertEquals("1", AdsTest.opened());
        // A premium post costs 1, so credit 2 leaves 1, which both the toast and the stored value
        // show.
        AdsTest.credit(2);
        tap(activity.recyclerView, "River Story");
        assertEquals("2", AdsTest.opened());
        assertEquals("Your Total Credit (1)", toast());
        assertEquals(1, AdsTest.credit());
    }

    /** Server unreachable: the error view; its retry loads the posts once the server answers. */
    @Test
    public void categoryPostsErrorAndRetry() throws Exception {
        // The server is stopped before the screen opens, so the first load fails.
        server.stop();
        PostIDActivity activity = open(PostIDActivity.class, new Intent(RuntimeEnvironment.getApplication(), PostIDActivity.class)
                .putExtra("page_type", "category").putExtra("id", "1").putExtra("name", "Movies"));
        waitUntil(() -> activity.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.really_went_wrong), text(activity, R.id.text_message));
        // This starts a new server on a new port and points AppConfig at it, so the retry reaches
        // it.
        startServer();
        click(activity, R.id.button_retry);
        // The retry delays its load; moving the looper clock on half a second lets the delayed
        // load run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitUntil(() -> activity.postList.size() == 3);
        assertEquals(View.GONE, activity.emptyView.getVisibility());
    }

    @Test
    public void loggedOutFavouriteAndRatingOpenSignIn() {
        VideoDetailsActivity activity = details("1");
        click(activity, R.id.iv_favourite);
        // Each tap starts the sign-in screen with from = "app", and rating opens no dialog.
        assertEquals("app", started().getStringExtra("from"));
        click(activity, R.id.iv_rate);
        assertEquals("app", started().getStringExtra("from"));
        assertNull(ShadowDialog.getLatestDialog());
    }
}
