package com.cysalix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.b_2;

import com.cysalix.R;

import ads.AppOpenAdManager;
import api.ApiClient;
import app.session.UserSession;
import app.cysalix.handlers.LauncherSettingsListener;
import callbacks2.CallbackAdapter;
import config.AppConfig;
import helper.AboutHelper;
import loaders.LoadAbout;
import network.ApiRequestTask;

/**
 * First screen. It checks the user's status with the server (CallbackAdapter kind 5), then the
 * licence (b_2), whose refusal is shown here. Behind the check, run() loads the app settings, and
 * the app-open ad or MainActivity follows.
 */
public class LauncherActivity extends AppCompatActivity implements Runnable, b_2.Listener {
    public ProgressBar progressView;
    public View errorView;
    public AboutHelper dataManager;
    public ApiClient apiClient;
    public UserSession session;
    public AppOpenAdManager appOpenAdManager;

    @Override
    public final int g() {
        return R.layout.activity_launcher;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        progressView = findViewById(R.id.progress_view);
        errorView = findViewById(R.id.error_view);
        findViewById(R.id.retry).setOnClickListener(v -> checkStatus());
        dataManager = new AboutHelper(this);
        apiClient = new ApiClient(this);
        session = new UserSession(this);
        appOpenAdManager = new AppOpenAdManager();
        appOpenAdManager.context = getApplicationContext();
        checkStatus();
    }

    /**
     * Offline, the no-internet error is shown with retry.
     */
    public final void checkStatus() {
        errorView.setVisibility(View.GONE);
        if (!apiClient.isNetworkAvailable()) {
            showError(getString(R.string.err_internet_not_connected), getString(R.string.warning_internet));
            return;
        }
        new ApiRequestTask(new CallbackAdapter(this, 5), apiClient.buildRequest("user_status", 0,
                "", "", "", "", session.getUserId(), "", "", "", "", "", "", "", null), 3).execute(null);
    }

    public final void showError(String title, String message) {
        ((TextView) findViewById(R.id.error_title)).setText(title);
        ((TextView) findViewById(R.id.error_message)).setText(message);
        errorView.setVisibility(View.VISIBLE);
    }

    /**
     * The licence check refused: the refusal is shown with retry, and the launch goes no further.
     */
    @Override
    public final void onUnverified(String message) {
        showError(getString(R.string.err_licence), message);
    }

    /**
     * Behind the licence check: the app settings are loaded next.
     */
    @Override
    public final void run() {
        new LoadAbout(this, new LauncherSettingsListener(this)).execute(null);
    }

    /**
     * With ads on, an app-open ad that is ready is shown, and its listener opens MainActivity when
     * it closes; otherwise MainActivity opens now.
     */
    public final void openApp() {
        if (isFinishing()) {
            return;
        }
        if (Boolean.TRUE.equals(AppConfig.adsEnabled)) {
            appOpenAdManager.loadAd(this);
        }
        if (Boolean.TRUE.equals(AppConfig.adsEnabled) && appOpenAdManager.isAdAvailable()) {
            appOpenAdManager.showAd(this);
            return;
        }
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
