/*
 * Robolectric tests that drive the app's settings, about, web, main and subscription screens
 * through helpers from the base test class (open, click, text, started, toast, waitUntil). They
 * check shown text, started intents, stored theme choices and toasts. State is shared through the
 * static AppConfig fields and the theme preferences, which tests set before acting because the
 * values persist between steps.
 */
package com.cysalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.nemosofts.theme.ThemeEngine;

import com.cysalix.activity.AboutUsActivity;
import com.cysalix.activity.BillingConnectorActivity;
import com.cysalix.activity.BillingSubscribeActivity;
import com.cysalix.activity.MainActivity;
import com.cysalix.activity.SettingActivity;
import com.cysalix.activity.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;

import app.session.UserSession;
import config.AppConfig;

public class ScreensTest extends AppTest {

    /**
     * Activities opened by the tests run in this same application, so its cache directories are
     * the ones the settings screen measures and clears.
     */
    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Leaves files of the given sizes in the caches (one in a folder), then opens settings. */
    private static SettingActivity settingsWithCache(long inCache, long inExternalCache) throws Exception {
        // The nested folder means the size count and the clearing must go into subfolders for the
        // expected numbers to hold.
        File folder = new File(app().getCacheDir(), "images");
        folder.mkdirs();
        try (RandomAccessFile f = new RandomAccessFile(new File(folder, "a.bin"), "rw")) {
            // setLength gives the file exactly this many bytes, so the shown size follows from the
            // two arguments alone.
            f.setLength(inCache);
        }
        try (RandomAccessFile f = new RandomAccessFile(new File(app().getExternalCacheDir(), "b.bin"), "rw")) {
            f.setLength(inExternalCache);
        }
        // The files are written before the screen opens, so the size it computes when created
        // already includes them.
        return open(SettingActivity.class);
    }

    @Test
    public void settingsShowsTheCacheSizeAndClearsIt() throws Exception {
        // 1,048,576 + 524,288 = 1,572,864 bytes, which is 1.5 × 1,048,576, so the expected label
        // implies 1024-based units.
        SettingActivity settings = settingsWithCache(1024 * 1024, 512 * 1024);
        assertEquals("1.5 MB", text(settings, R.id.tv_cache_size));
        click(settings, R.id.row_setting_clear_cache);
        assertEquals("0 Bytes", text(settings, R.id.tv_cache_size));
        // An empty listing means the "images" folder itself was removed, not only the file inside
        // it.
        assertEquals(0, app().getCacheDir().listFiles().length);
        assertEquals(0, app().getExternalCacheDir().listFiles().length);
    }

    @Test
    public void pickingAThemeStoresItAndHighlightsItOnTheRecreatedScreen() {
        // Built on the application context, this engine reads the same stored theme values the
        // screen writes.
        ThemeEngine engine = new ThemeEngine(app());
        // Theme mode starts on, so the later check shows that picking a page keeps it on.
        engine.setThemeMode(true);
        // The array index is the theme page number, so the view at index 1 stands for page 1
        // whatever its id says.
        int[] views = {R.id.tv_theme_one, R.id.tv_theme_three, R.id.tv_theme_two, R.id.tv_theme_four};
        // One controller is kept across all picks; recreating the activity replaces the instance
        // it holds.
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        for (int page : new int[] {2, 3, 1, 0}) {
            // The flag is cleared on each round, so the later assertion proves that this click set
            // it again.
            AppConfig.isRecreate = false;
            SettingActivity before = controller.get();
            click(before, views[page]);
            // The recreate is queued on the paused main looper and runs only when the looper is
            // idled.
            shadowOf(Looper.getMainLooper()).idle();
            SettingActivity after = controller.get();
            assertNotSame(before, after);
            assertEquals(page, engine.getThemePage());
            assertTrue(engine.getIsThemeMode());
            assertTrue(AppConfig.isRecreate);
            for (int i = 0; i < views.length; i++) {
                // getCreatedFromResId tells which drawable resource the background was inflated
                // from.
                int background = shadowOf(after.findViewById(views[i]).getBackground()).getCreatedFromResId();
                // Exactly one view, the picked page's, must carry the selected drawable on the new
                // instance.
                assertEquals("page " + page + " view " + i, i == page ? R.drawable.bg_solid_drawable_3_sel
                        : R.drawable.bg_solid_drawable_3_unsel, background);
            }
        }
    }

    @Test
    public void mainScreenRecreatesOnceAfterAThemeChange() {
        // Setting the flag first stands in for a theme change made on another screen.
        AppConfig.isRecreate = true;
        // Create and start without resume, so the first instance is captured before resuming acts
        // on the flag.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start();
        MainActivity first = controller.get();
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity second = controller.get();
        assertNotSame(first, second);
        // The flag is cleared by the recreate, which is what stops a second one.
        assertFalse(AppConfig.isRecreate);
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // A later pause and resume with the flag off keeps the same instance.
        assertSame(second, controller.get());
    }

    @Test
    public void settingsRowsOpenTheirScreens() {
        SettingActivity settings = open(SettingActivity.class);
        click(settings, R.id.row_setting_privacy);
        // Each click's intent is read before the next click, so every check pairs one row with its
        // own intent.
        Intent privacy = started();
        assertEquals(WebActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("https://app.example/data.php?privacy", privacy.getStringExtra("web_url"));
        assertEquals(settings.getString(R.string.privacy_policy), privacy.getStringExtra("page_title"));
        click(settings, R.id.row_setting_terms);
        assertEquals(settings.getString(R.string.terms_and_conditions), started().getStringExtra("page_title"));
        click(settings, R.id.row_setting_about);
        assertEquals(AboutUsActivity.class.getName(), started().getComponent().getClassName());
        click(settings, R.id.row_setting_rate);
        // The rate row opens the store page for this package id as the intent's data URI.
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.cysalix"), started().getData());
        click(settings, R.id.row_setting_share);
        // The share row wraps its send intent in a chooser, which carries the inner intent as
        // EXTRA_INTENT.
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.cysalix"));
    }

    @Test
    public void aboutLinksOpenTheirPages() {
        AboutUsActivity about = open(AboutUsActivity.class);
        // rows and links are parallel arrays: the row at index i must open the link string at the
        // same index.
        int[] rows = {R.id.about_playstore, R.id.about_instagram, R.id.about_telegram, R.id.about_facebook,
                R.id.about_github, R.id.about_developer};
        int[] links = {R.string.playstore_app_page, R.string.insta_app_page, R.string.telegram_app_page,
                R.string.fb_app_page, R.string.github_app_page, R.string.developer_profile};
        for (int i = 0; i < rows.length; i++) {
            click(about, rows[i]);
            Intent link = started();
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            // Comparing with the string resource keeps the test in step with the URLs defined
            // there.
            assertEquals(Uri.parse(about.getString(links[i])), link.getData());
        }
    }

    @Test
    public void webPageLoadsWithProgressAndStepsBackAndForward() {
        // These are the same extra keys the settings rows put on their intents.
        Intent intent = new Intent(app(), WebActivity.class)
                .putExtra("web_url", "https://app.example/a").putExtra("page_title", "Page");
        WebActivity web = open(WebActivity.class, intent);
        WebView view = web.findViewById(R.id.web_view);
        ProgressBar progress = web.findViewById(R.id.progress_bar);
        // The WebView shadow records the URL passed to loadUrl.
        assertEquals("https://app.example/a", shadowOf(view).getLastLoadedUrl());
        assertEquals("Page", web.getActionBar().getTitle());
        // Calling the chrome client directly simulates page progress without any network.
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 40);
        assertEquals(40, progress.getProgress());
        assertEquals(View.VISIBLE, progress.getVisibility());
        // At 100 the bar is hidden rather than filled.
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 100);
        assertEquals(View.GONE, progress.getVisibility());
        // The last pushed entry becomes current, so back lands on the first and forward returns to
        // the second.
        shadowOf(view).pushEntryToHistory("https://app.example/a");
        shadowOf(view).pushEntryToHistory("https://app.example/b");
        click(web, R.id.web_back);
        assertEquals("https://app.example/a", view.getOriginalUrl());
        click(web, R.id.web_forward);
        assertEquals("https://app.example/b", view.getOriginalUrl());
    }

    private static ViewGroup planRow(BillingSubscribeActivity screen, int i) {
        // Children are taken by on-screen position, which equals the plan index while both rows
        // are laid out.
        return (ViewGroup) ((ViewGroup) screen.findViewById(R.id.recycler_view)).getChildAt(i);
    }

    @Test
    public void subscriptionListsPlansAndThePurchaseStaysUnpaid() {
        BillingSubscribeActivity plans = open(BillingSubscribeActivity.class);
        // Plans arrive from the server in the background; the adapter is set only once they have
        // loaded.
        waitUntil(() -> plans.adapter != null);
        assertEquals(2, plans.adapter.getItemCount());
        assertEquals("Yearly", ((TextView) planRow(plans, 1).findViewById(R.id.tv_plan_title)).getText().toString());
        // Clicking the row's container selects the plan, just as the radio button does in the next
        // test.
        planRow(plans, 1).findViewById(R.id.ll_plan_container).performClick();
        click(plans, R.id.btn_subscribe);
        Intent buy = started();
        assertEquals(BillingConnectorActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("premium_yearly", buy.getStringExtra("product_id"));

        BillingConnectorActivity connector = open(BillingConnectorActivity.class, buy);
        assertEquals("premium_yearly", text(connector, R.id.tv_product));
        // Toasts left from earlier steps are cleared so the one read next comes from the buy
        // click.
        ShadowToast.reset();
        click(connector, R.id.btn_buy);
        assertEquals("A cobrança está indisponível no momento.", toast());
        // The buy attempt starts no screen and does not mark the session premium.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(new UserSession(connector).isPremium());
        click(connector, R.id.tv_terms);
        Intent terms = started();
        assertEquals(WebActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals("https://app.example/data.php?terms", terms.getStringExtra("web_url"));
        click(connector, R.id.iv_close);
        assertTrue(connector.isFinishing());
    }

    @Test
    public void planChoiceIsRequiredAndOnlyTheChosenRowIsChecked() {
        BillingSubscribeActivity plans = open(BillingSubscribeActivity.class);
        waitUntil(() -> plans.adapter != null);
        // Subscribing with no plan chosen shows a toast and starts nothing.
        click(plans, R.id.btn_subscribe);
        assertEquals(plans.getString(R.string.err_select_plan), toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        planRow(plans, 0).findViewById(R.id.rb_plan).performClick();
        // Choosing row 1 after row 0 must uncheck row 0, so only one radio is checked at a time.
        planRow(plans, 1).findViewById(R.id.rb_plan).performClick();
        assertFalse(((RadioButton) planRow(plans, 0).findViewById(R.id.rb_plan)).isChecked());
        assertTrue(((RadioButton) planRow(plans, 1).findViewById(R.id.rb_plan)).isChecked());
        assertEquals(R.drawable.bg_plan_selected,
                shadowOf(planRow(plans, 1).findViewById(R.id.ll_plan_container).getBackground()).getCreatedFromResId());
        assertEquals("365 Dias", ((TextView) planRow(plans, 1).findViewById(R.id.tv_plan_days)).getText().toString());

        // With the server URL pointed at an unreachable address, a newly opened screen's plan
        // request fails.
        AppConfig.serverUrl = DEAD_URL;
        BillingSubscribeActivity offline = open(BillingSubscribeActivity.class);
        // The error toast signals the failed load; the resources come from the first screen, but
        // the string is the same.
        waitUntil(() -> plans.getString(R.string.error_msg).equals(toast()));
        // On failure the adapter is never set.
        assertNull(offline.adapter);
    }
}
