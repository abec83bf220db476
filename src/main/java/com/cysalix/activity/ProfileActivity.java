/*
 * Shows the signed-in user's profile header with links to notifications, favorites, history,
 * downloads, purchases, settings and profile editing, plus a banner ad. onCreate sends a user who
 * is not logged in, or has an empty user id, to apiManager.openLogin; otherwise it loads the
 * profile through LoadProfile with a ProfileLoadListener. onResume loads it again when
 * AppConfig.isProfileUpdate is set.
 */
package com.cysalix.activity;

import api.ApiClient;

import utils.ActivityUtils;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.material.Toasty;

import com.cysalix.R;

import app.cysalix.handlers.ProfileClickListener;
import app.cysalix.handlers.ProfileLoadListener;

import config.AppConfig;

import loaders.LoadProfile;

import app.session.UserSession;

public class ProfileActivity extends AppCompatActivity {
    public static final int initialRequest = 0;
    public ProgressDialog progressDialog;
    public TextView nameView, emailView;
    public ImageView photoView;
    public ApiClient apiManager;
    public UserSession sessionManager;

    @Override
    public final int g() {
        return R.layout.activity_profile;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityUtils.setupTheme(this);
        ActivityUtils.setupWindow(this);

        Toolbar topToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(topToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().m(true);
            getSupportActionBar().n();
        }

        // The toolbar navigation listener uses code 0; the buttons below use codes 1 to 7 in the
        // order they are wired.
        topToolbar.setNavigationOnClickListener(new ProfileClickListener(this, 0));

        apiManager = new ApiClient(this);
        sessionManager = new UserSession(this);
        progressDialog = new ProgressDialog(this);

        nameView = findViewById(R.id.profile_name);
        emailView = findViewById(R.id.profile_email);
        photoView = findViewById(R.id.profile_image);

        // Both checks guard the request because the user id is sent with it; the buttons below are
        // wired on either branch.
        if (!sessionManager.isLoggedIn() || sessionManager.getUserId().isEmpty()) {
            apiManager.openLogin();
        } else {
            // Load profile details
            loadProfile();
        }

        // Menu buttons
        findViewById(R.id.menu_notification).setOnClickListener(new ProfileClickListener(this, 1));
        findViewById(R.id.menu_favorite).setOnClickListener(new ProfileClickListener(this, 2));
        findViewById(R.id.menu_history).setOnClickListener(new ProfileClickListener(this, 3));
        findViewById(R.id.menu_downloads).setOnClickListener(new ProfileClickListener(this, 4));
        findViewById(R.id.menu_purchase).setOnClickListener(new ProfileClickListener(this, 5));
        findViewById(R.id.button_setting).setOnClickListener(new ProfileClickListener(this, 6));
        findViewById(R.id.btn_edit_profile).setOnClickListener(new ProfileClickListener(this, 7));

        // show and set banner ads
        LinearLayout adContainer = findViewById(R.id.card_ad);
        apiManager.showBannerAd(adContainer, "");
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home button closes this screen directly rather than stepping back through
            // anything.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        // Cleared before reloading so one set leads to exactly one reload; the first load already
        // came from onCreate.
        if (Boolean.TRUE.equals(AppConfig.isProfileUpdate)) {
            AppConfig.isProfileUpdate = false;
            loadProfile();
        }
        super.onResume();
    }

    public final void loadProfile() {
        if (apiManager.isNetworkAvailable()) {
            // The user_profile request puts initialRequest, 0, in the page slot and sends the
            // session user id; the result reaches ProfileLoadListener.
            ProfileLoadListener callback = new ProfileLoadListener(this);
            // Request the profile details
            new LoadProfile(callback, apiManager.buildRequest(
                    "user_profile", initialRequest,
                    "", "", "", "",
                    sessionManager.getUserId(), "", "", "", "", "",
                    "", "", null
            )).execute(null);
        } else {
            // With no network only a short something_wrong_msg toast is given, and the views keep
            // their current contents.
            Toasty.makeText(this, getString(R.string.something_wrong_msg), Toast.LENGTH_SHORT);
        }
    }
}
