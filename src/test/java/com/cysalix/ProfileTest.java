/*
 * Tests the signed-in profile screens: ProfileActivity's rows, editing through ProfileEditActivity
 * and sending a suggestion through SuggestionActivity. Before each test, setUp clears the static
 * isProfileUpdate flag and signs in. pickImage answers a screen's image picker with a small file
 * from the cache directory, and edit opens the edit screen from the profile's edit button. The
 * suggestion test reads back what the server recorded.
 */
package com.cysalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.cysalix.activity.BillingSubscribeActivity;
import com.cysalix.activity.NotificationActivity;
import com.cysalix.activity.PostIDActivity;
import com.cysalix.activity.ProfileActivity;
import com.cysalix.activity.ProfileEditActivity;
import com.cysalix.activity.SettingActivity;
import com.cysalix.activity.SuggestionActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;

import config.AppConfig;

public class ProfileTest extends AppTest {

    @Before
    public void setUp() {
        AppConfig.isProfileUpdate = false;
        signedIn();
    }

    /** Picks a file as the image the screen's picker asked for. */
    static void pickImage(Activity activity, int pickerId) throws Exception {
        // The file is written to the cache directory so that the picker result points at a file
        // that exists.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        click(activity, pickerId);
        ShadowActivity shadow = shadowOf(activity);
        // The picker must have been started for a result with ACTION_PICK; receiveResult then
        // returns RESULT_OK with the file's URI, as a picker app would.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    static ProfileEditActivity edit(ProfileActivity profile) {
        click(profile, R.id.btn_edit_profile);
        // The edit screen is opened from the intent the button started, carrying whatever the
        // profile put in it.
        return open(ProfileEditActivity.class, started());
    }

    @Test
    public void profileShowsTheUserAndItsRowsOpenTheirScreens() {
        ProfileActivity activity = open(ProfileActivity.class);
        // The name arrives asynchronously from the server, and the email is read only once the
        // name is shown.
        waitUntil(() -> "Demo User".equals(text(activity, R.id.profile_name)));
        assertEquals("demo@cysalix.local", text(activity, R.id.profile_email));

        click(activity, R.id.menu_notification);
        assertEquals(NotificationActivity.class.getName(), started().getComponent().getClassName());
        // pages[i] is the page_type expected from rows[i], and each of these rows opens
        // PostIDActivity.
        String[] pages = {"favourite", "history", "Downloads"};
        int[] rows = {R.id.menu_favorite, R.id.menu_history, R.id.menu_downloads};
        for (int i = 0; i < rows.length; i++) {
            click(activity, rows[i]);
            Intent posts = started();
            assertEquals(PostIDActivity.class.getName(), posts.getComponent().getClassName());
            assertEquals(pages[i], posts.getStringExtra("page_type"));
        }
        click(activity, R.id.menu_purchase);
        assertEquals(BillingSubscribeActivity.class.getName(), started().getComponent().getClassName());
        click(activity, R.id.button_setting);
        assertEquals(SettingActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void editedProfileIsSavedAndTheProfileReloads() throws Exception {
        // The profile is built with a kept controller so it can be paused and resumed after each
        // edit.
        ActivityController<ProfileActivity> profile = Robolectric.buildActivity(ProfileActivity.class).setup();
        waitUntil(() -> "Demo User".equals(text(profile.get(), R.id.profile_name)));

        ProfileEditActivity edit = edit(profile.get());
        assertEquals("Demo User", text(edit, R.id.et_edit_name));
        assertEquals("demo@cysalix.local", text(edit, R.id.et_edit_email));
        assertEquals("5550100", text(edit, R.id.et_edit_mobile));

        pickImage(edit, R.id.rl_edit_pick_image);
        waitUntil(() -> "Image updated".equals(toast()));
        // Once the upload has succeeded, imagePath reads as empty.
        assertEquals("", edit.imagePath);
        profile.pause().resume();

        // Saving a new name finishes the edit screen with a "Profile updated" toast; resuming the
        // profile then shows the new name, and a fresh edit screen is prefilled with it.
        edit.nameField.setText("Renamed User");
        click(edit, R.id.btn_edit_save);
        waitUntil(edit::isFinishing);
        assertEquals("Profile updated", toast());

        profile.pause().resume();
        waitUntil(() -> "Renamed User".equals(text(profile.get(), R.id.profile_name)));
        assertEquals("Renamed User", text(edit(profile.get()), R.id.et_edit_name));
    }

    @Test
    public void suggestionIsSentAndTheFieldsCleared() throws Exception {
        SuggestionActivity activity = open(SuggestionActivity.class);
        // Sending with empty fields sets err_field_empty on the title field and sends nothing to
        // the server.
        click(activity, R.id.btn_suggestion_send);
        assertEquals(activity.getString(R.string.err_field_empty), activity.suggestionTitleView.getError().toString());
        assertTrue(server.suggestions.isEmpty());

        activity.suggestionTitleView.setText("More films");
        activity.suggestionTextView.setText("Please add westerns.");
        pickImage(activity, R.id.cv_upload_image);
        click(activity, R.id.btn_suggestion_send);
        // The thank-you dialog appears after the asynchronous send; both fields are then empty,
        // and the server holds the title with its image flag set.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Thank you for your suggestion",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals("", text(activity, R.id.et_title));
        assertEquals("", text(activity, R.id.et_text));
        assertEquals("More films", server.suggestions.get(0).optString("title"));
        assertTrue(server.suggestions.get(0).optBoolean("image"));
    }
}
