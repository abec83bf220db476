/*
 * Lets a user send a suggestion with a title, text and an attached image. onCreate keeps the
 * screen on, sets up the toolbar and the form views, and shows a banner ad in its container. It
 * wires the upload-image card and the send button to SuggestionClickListener with codes 1 and 2.
 * Picked images return through imagePickerLauncher to DispatchListener with code 6.
 */
package com.cysalix.activity;

import api.ApiClient;

import utils.ActivityHelper;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.material.ProgressDialog;

import com.cysalix.R;

import callbacks.DispatchListener;

import app.cysalix.handlers.SuggestionClickListener;

import app.session.UserSession;

public class SuggestionActivity extends AppCompatActivity {

    public ProgressDialog progressDialog;
    public static final int DEFAULT_FLAG = 0;

    public TextView suggestionTitleView;
    public TextView suggestionTextView;
    public ImageView suggestionImageView;

    public ApiClient apiClient;
    public UserSession sessionHelper;

    /**
     * Starts empty and is never written in this class.
     */
    public String suggestionText = "";
    public final ActivityResultLauncher<Intent> imagePickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(2),
            new DispatchListener(this, 6));

    @Override
    public final int g() {
        return R.layout.activity_set_suggestion;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Keeps the display awake for as long as this window is shown; the flag is set on the
        // window before super.onCreate runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);

        ActivityHelper.setupTheme(this);
        ActivityHelper.setupLocale(this);

        apiClient = new ApiClient(this);
        sessionHelper = new UserSession(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().m(true);
            getSupportActionBar().n();

            // The navigation click closes the screen, but it is wired only when
            // getSupportActionBar() returned a non-null bar.
            toolbar.setNavigationOnClickListener(v -> finish());
        }

        progressDialog = new ProgressDialog(this);
        suggestionImageView = findViewById(R.id.iv_image_view);
        suggestionTextView = findViewById(R.id.et_text);
        suggestionTitleView = findViewById(R.id.et_title);

        findViewById(R.id.cv_upload_image).setOnClickListener(new SuggestionClickListener(this, 1));
        findViewById(R.id.btn_suggestion_send).setOnClickListener(new SuggestionClickListener(this, 2));

        LinearLayout bannerAdContainer = findViewById(R.id.adView_banner_sug);
        // The ad goes into the adView_banner_sug container, and the second argument is passed as
        // empty text.
        apiClient.showBannerAd(bannerAdContainer, "");
    }
}
