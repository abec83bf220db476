/*
 * Sets up the about screen: a toolbar whose up button goes to ClickHandler2 kind 26, and six link
 * rows, each given an AboutUsClickListener that shares one ApiClient and is told apart by an index
 * from 0 to 5.
 */
package com.cysalix.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;

import com.cysalix.R;

import api.ApiClient;
import app.cysalix.handlers.AboutUsClickListener;
import app.player.ClickHandler2;

/**
 * Lists the app's pages; each row opens its link.
 */
public class AboutUsActivity extends AppCompatActivity {

    @Override
    public final int g() {
        // No setContentView is called here; this layout is the one findViewById searches right
        // after super.onCreate.
        return R.layout.activity_about_us;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().m(true);
        }
        toolbar.setNavigationOnClickListener(new ClickHandler2(this, 26));

        // One ApiClient is built for the screen and passed to every row listener.
        ApiClient apiClient = new ApiClient(this);
        findViewById(R.id.about_playstore).setOnClickListener(new AboutUsClickListener(this, apiClient, 0));
        findViewById(R.id.about_instagram).setOnClickListener(new AboutUsClickListener(this, apiClient, 1));
        findViewById(R.id.about_telegram).setOnClickListener(new AboutUsClickListener(this, apiClient, 2));
        findViewById(R.id.about_facebook).setOnClickListener(new AboutUsClickListener(this, apiClient, 3));
        findViewById(R.id.about_github).setOnClickListener(new AboutUsClickListener(this, apiClient, 4));
        findViewById(R.id.about_developer).setOnClickListener(new AboutUsClickListener(this, apiClient, 5));
    }
}
