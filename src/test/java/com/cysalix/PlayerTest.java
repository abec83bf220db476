/*
 * Tests the playback screens reached from video details: PlayerActivity with its PlayerFragment,
 * the embedded web and YouTube players, and the hand-off to a browser. Each test opens details for
 * a video id through DetailsTest.details, taps a play view and opens whatever activity that tap
 * started. icon reads which drawable resource an ImageView shows, idle drains the main looper so
 * posted work finishes, and fullScreenRoundTrip checks the chrome-client behaviour shared by the
 * web players.
 */
package com.cysalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysalix.activity.EmbeddedPlayerActivity;
import com.cysalix.activity.EmbeddedWebViewPlayerActivity;
import com.cysalix.activity.EmbeddedYoutubePlayerActivity;
import com.cysalix.activity.PlayerActivity;
import com.cysalix.activity.VideoDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.cysalix.handlers.FullscreenChromeClient;
import app.player.PlayerFragment;

public class PlayerTest extends AppTest {

    static int icon(ImageView view) {
        // Returns the resource id the current drawable was created from, so icons compare as ids
        // such as R.drawable.ic_pause.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The player as video details opens it. */
    static PlayerActivity player() {
        VideoDetailsActivity details = DetailsTest.details("1");
        click(details, R.id.iv_play);
        // The intent the play tap started is opened as the activity, so whatever details put in it
        // reaches the player.
        return open(PlayerActivity.class, started());
    }

    @Test
    public void playerStateResizeFullScreenAndInfo() {
        PlayerActivity activity = player();
        // The activity's first fragment is cast to PlayerFragment; every field read below belongs
        // to it.
        PlayerFragment fragment = (PlayerFragment) activity.getSupportFragmentManager().c.f().get(0);
        assertEquals("Mountain Journey", text(activity, R.id.title_text));
        // Playback counts as running once the progress bar is gone and the player view keeps the
        // screen on; the pause icon is then shown.
        waitUntil(() -> fragment.progressBar.getVisibility() == View.GONE && fragment.playerView.getKeepScreenOn());
        assertEquals(R.drawable.ic_pause, icon(fragment.playButton));

        // One tap pauses: play-when-ready turns false, the icon switches to play and
        // keep-screen-on is dropped.
        fragment.playButton.performClick();
        idle();
        assertFalse(fragment.player.getPlayWhenReady());
        assertEquals(R.drawable.ic_play, icon(fragment.playButton));
        assertFalse(fragment.playerView.getKeepScreenOn());
        // The exo_forward view serves as the info button; while paused here it gives only the
        // no-info toast.
        View info = activity.findViewById(R.id.exo_forward);
        info.performClick();
        assertEquals(fragment.getString(R.string.no_info_available), toast());
        // A second tap resumes playback before full screen is entered.
        fragment.playButton.performClick();
        idle();

        fragment.fullScreenIcon.performClick();
        assertTrue(fragment.fullScreen);
        assertEquals(View.VISIBLE, fragment.controlsLayout.getVisibility());
        assertEquals(View.VISIBLE, fragment.fullScreenButton.getVisibility());
        // Each tap of the full-screen button moves to the next resize mode and toasts its name: 3
        // "Full Screen", 4 "Zoom", 0 "Fit", then 3 again, so the cycle has three steps.
        int[] modes = {3, 4, 0, 3};
        String[] messages = {"Full Screen", "Zoom", "Fit", "Full Screen"};
        for (int i = 0; i < modes.length; i++) {
            fragment.fullScreenButton.performClick();
            assertEquals(modes[i], fragment.playerView.resizeMode);
            assertEquals(messages[i], toast());
        }
        // The back button leaves full screen and hides the controls.
        activity.findViewById(R.id.btn_player_back).performClick();
        assertFalse(fragment.fullScreen);
        assertEquals(View.GONE, fragment.controlsLayout.getVisibility());

        // Out of full screen with playback running, the same info view opens a dialog listing
        // quality 720p at 1280 by 720.
        info.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Video Quality: 720p\n\nVideo Width: 1280\n\nVideo Height: 720\n",
                ((TextView) dialog.findViewById(R.id.inf_quality)).getText().toString());
    }

    /** A stream the server doesn't serve: the error view; Retry tries the stream again. */
    @Test
    public void unservedStreamShowsErrorAndRetry() {
        click(DetailsTest.details("8"), R.id.iv_play);
        PlayerActivity activity = open(PlayerActivity.class, started());
        PlayerFragment fragment = (PlayerFragment) activity.getSupportFragmentManager().c.f().get(0);
        waitUntil(() -> fragment.actionButton.getVisibility() == View.VISIBLE);
        // The failure shows a toast starting with "Source error", hides the progress bar, shows
        // the action button and leaves the play icon in place.
        assertTrue(toast().startsWith("Source error"));
        assertEquals(View.GONE, fragment.progressBar.getVisibility());
        assertEquals(R.drawable.ic_play, icon(fragment.playButton));
        // Tapping the action button hides it and shows progress while the stream is tried again;
        // that attempt fails too, so the button comes back.
        fragment.actionButton.performClick();
        assertEquals(View.GONE, fragment.actionButton.getVisibility());
        assertEquals(View.VISIBLE, fragment.progressBar.getVisibility());
        waitUntil(() -> fragment.actionButton.getVisibility() == View.VISIBLE);
    }

    /** Embedded pages (StreamPlayerFragment) and mp4 files (CoverFragment) open the web players. */
    @Test
    public void coverAndStreamFragmentsOpenTheEmbeddedPlayers() {
        VideoDetailsActivity embed = DetailsTest.details("4");
        // idle runs pending main-looper work first, so the fragment's play view is in place to
        // tap.
        idle();
        embed.findViewById(R.id.ivPlayCover).performClick();
        EmbeddedPlayerActivity page = open(EmbeddedPlayerActivity.class, started());
        // The page address is built from the server's port and loaded as a URL; the mp4 below is
        // loaded instead as HTML data whose src attribute holds the file address.
        assertEquals("http://127.0.0.1:" + server.port() + "/embed/desert", shadowOf(page.webView).getLastLoadedUrl());
        fullScreenRoundTrip(page, page.webView);

        VideoDetailsActivity mp4 = DetailsTest.details("2");
        idle();
        mp4.findViewById(R.id.play_icon).performClick();
        EmbeddedWebViewPlayerActivity file = open(EmbeddedWebViewPlayerActivity.class, started());
        assertTrue(shadowOf(file.webView).getLastLoadData().data.contains("src=\"http://127.0.0.1:" + server.port() + "/media/river.mp4\""));
        fullScreenRoundTrip(file, file.webView);
    }

    /** YouTube streams: EmbeddedYoutubeFragment's play view (ClickHandler2 kind 1) opens the YouTube player. */
    @Test
    public void youtubeStreamOpensThroughItsFragment() {
        VideoDetailsActivity details = DetailsTest.details("3");
        idle();
        // For a YouTube stream the regular play view is gone, and the YouTube play view opens the
        // embed address on youtube.com.
        assertEquals(View.GONE, details.findViewById(R.id.iv_play).getVisibility());
        click(details, R.id.iv_youtube_play);
        EmbeddedYoutubePlayerActivity tube = open(EmbeddedYoutubePlayerActivity.class, started());
        assertEquals("https://www.youtube.com/embed/city-lights", shadowOf(tube.webView).getLastLoadedUrl());
        fullScreenRoundTrip(tube, tube.webView);
    }

    /** Browser streams: BrowserPlayerFragment's play view (ClickHandler2 kind 2) opens the address outside. */
    @Test
    public void browserStreamOpensThroughItsFragment() {
        VideoDetailsActivity details = DetailsTest.details("7");
        idle();
        click(details, R.id.iv_browser_play);
        Intent web = started();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // The hand-off is an ACTION_VIEW intent whose data is the stream address.
        assertEquals("http://127.0.0.1:" + server.port() + "/web/weather", web.getDataString());
    }

    /** Page loaded: progress hidden; a full-screen video covers the window and leaves it as it was. */
    static void fullScreenRoundTrip(android.app.Activity activity, WebView webView) {
        // The web player's chrome client is cast to FullscreenChromeClient, and progress of 100
        // must hide the progress bar.
        FullscreenChromeClient chrome = (FullscreenChromeClient) shadowOf(webView).getWebChromeClient();
        chrome.onProgressChanged(webView, 100);
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
        View video = new View(activity);
        boolean[] hidden = {false};
        // The callback records whether the client called it when the view was hidden.
        chrome.onShowCustomView(video, () -> hidden[0] = true);
        // Showing the custom view attaches it to the window's decor view and sets the system UI
        // visibility to 3846; hiding it detaches the view, calls the callback and puts the
        // visibility back to 0.
        assertSame(activity.getWindow().getDecorView(), video.getParent());
        assertEquals(3846, activity.getWindow().getDecorView().getSystemUiVisibility());
        chrome.onHideCustomView();
        assertNull(video.getParent());
        assertTrue(hidden[0]);
        assertEquals(0, activity.getWindow().getDecorView().getSystemUiVisibility());
    }
}
