package com.cysalix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.nemosofts.AppCompatActivity;

import com.cysalix.R;

import ads.AppOpenAdManager;
import api.ApiClient;
import app.session.UserSession;
import callbacks2.CallbackAdapter;
import helper.AboutHelper;
import network.ApiRequestTask;

/**
 * First screen. It checks the user's status with the server (CallbackAdapter kind 5), then the
 * launcher task hands control back here, and the app-open ad or MainActivity follows.
 */
public class LauncherActivity extends AppCompatActivity implements Runnable {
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
        appOpenAdManager.loadAd(this);
        checkStatus();
    }

    /**
     * Offline, the check is skipped and the app goes on with what it has stored.
     */
    public final void checkStatus() {
        errorView.setVisibility(View.GONE);
        if (!apiClient.isNetworkAvailable()) {
            run();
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
     * The launcher task is done: an app-open ad that is ready is shown, and its listener opens
     * MainActivity when it closes; otherwise MainActivity opens now.
     */
    @Override
    public final void run() {
        if (isFinishing()) {
            return;
        }
        if (appOpenAdManager.isAdAvailable()) {
            appOpenAdManager.showAd(this);
            return;
        }
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
