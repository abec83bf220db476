/*
 * Shows the app settings screen: a cache-size readout, a four-way theme picker, and rows for
 * clearing the cache, privacy, about, rating, terms and sharing. onCreate adds up the internal and
 * external cache directories with the recursive getDirectorySize and formats the total in
 * 1024-based units. It then highlights the theme button that matches the page stored in
 * ThemeEngine. Every row and theme button passes its click to SettingClickListener with a numeric
 * code. applyTheme saves a new theme choice and recreates the activity, so onCreate runs again and
 * redraws the highlight from the saved page.
 */
package com.cysalix.activity;

import utils.ActivityHelper;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.theme.ColorUtils;
import androidx.nemosofts.theme.ThemeEngine;

import com.cysalix.R;

import app.cysalix.handlers.SettingClickListener;

import config.AppConfig;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Objects;

public class SettingActivity extends AppCompatActivity {

    public TextView cacheSizeView;
    public ImageView themeIconView;
    public TextView themeOneView, themeTwoView, themeThreeView, themeFourView;
    public ProgressDialog progressDialog;
    public ThemeEngine themeEngine;
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final int g() {
        return R.layout.activity_setting;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHelper.setupTheme(this);
        ActivityHelper.setupLocale(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar()!=null){
            getSupportActionBar().m(true);
            getSupportActionBar().n();
        }
        toolbar.setNavigationOnClickListener(v -> finish());

        themeEngine         = new ThemeEngine(this);
        progressDialog      = new ProgressDialog(this);
        themeOneView        = findViewById(R.id.tv_theme_one);
        themeTwoView        = findViewById(R.id.tv_theme_two);
        themeThreeView      = findViewById(R.id.tv_theme_three);
        themeFourView       = findViewById(R.id.tv_theme_four);
        themeIconView       = findViewById(R.id.iv_main);
        cacheSizeView       = findViewById(R.id.tv_cache_size);

        try {
            // Fades the theme preview from transparent to opaque over 1.5 seconds; any failure is
            // logged and the screen carries on without the animation.
            ObjectAnimator mover = ObjectAnimator.ofFloat(themeIconView, View.ALPHA, 0f, 1f);
            mover.setDuration(1500);
            mover.start();
        } catch (Exception e) {
            Log.e("SettingActivity", "Error object animator", e);
        }

        final long cacheSize        = getDirectorySize(getCacheDir());
        // getExternalCacheDir can return null when external storage is unavailable;
        // getDirectorySize catches the resulting failure and counts 0 for it.
        final long cacheSizeExt     = getDirectorySize(getExternalCacheDir());
        final long totalSize        = cacheSize + cacheSizeExt;
        String sizeText;
        // A zero total, from empty or unreadable cache directories, is handled here, which also
        // keeps Math.log10 from being called on zero.
        if (totalSize <= 0) {
            sizeText = "0 Bytes";
        } else {
            String[] units = {"Bytes", "kB", "MB", "GB", "TB"};
            // index of the largest unit that fits the size
            int digitGroups = (int) (Math.log10(totalSize) / Math.log10(1024));
            // Example: 1536 bytes gives log10(1536)/log10(1024) ≈ 1.06, so digitGroups is 1 and
            // the text is 1536/1024 = "1.5 kB"; 500 bytes gives digitGroups 0 and "500 Bytes". The
            // pattern keeps at most one decimal place and groups thousands with separators.
            sizeText = new DecimalFormat("#,##0.#").format(totalSize / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
        }
        cacheSizeView.setText(sizeText);

        // Page numbers do not follow the button order: page 0 selects the first button (blue), 1
        // the third (green), 2 the second (orange) and 3 the fourth (red). Any other page matches
        // no branch, so the buttons keep their layout styling.
        if (themeEngine.getThemePage()==0){
            themeOneView.setBackgroundResource(R.drawable.bg_solid_drawable_3_sel);
            themeTwoView.setBackgroundResource(R.drawable.bg_solid_drawable_3_unsel);
            themeFourView.setBackgroundResource(R.drawable.bg_solid_drawable_3_unsel);
            themeThreeView.setBackgroundResource(R.drawable.bg_solid_drawable_3_unsel);

            // The selected button gets white text on the selected background, and the others use
            // the title color.
            themeOneView.setTextColor(ColorUtils.colorWhite(this));
            themeTwoView.setTextColor(ColorUtils.colorTitle(this));
            themeFourView.setTextColor(ColorUtils.colorTitle(this));
            themeThreeView.setTextColor(ColorUtils.colorTitle(this));
            themeIconView.setImageResource(R.drawable.img_theme_blue);
        }
        else if (themeEngine.getThemePage() == 1) {
            themeOneView.setBackgroundResource(R.drawable.bg_solid_drawable_3_unsel);
            themeTwoView.setBackgroundResource(R.drawable.bg_solid_drawable_3_unsel);
            themeFourView.setBackgroundResource(R.drawable.bg_solid_drawable_3_unsel);
            themeThreeView.setBackgroundResource(R.drawable.bg_solid_drawable_3_sel);

            themeOneView.setTextColor(ColorUtils.colorTitle(this));
            themeTwoView.setTextColor(ColorUtils.colorTitle(this));
            themeFourView.setTextColor(ColorUtils.colorTitle(this));
            themeThreeView.setTextColor(ColorUtils.colorWhite(this));
            themeIconView.setImageResource(R.drawable.img_theme_green);
        }
        else if (themeEngine.getThemePage() == 2) {
            themeOneView.setBackgroundResource(R.drawable.bg_solid_drawable_3_unsel);
            themeTwoView.setBackgroundResource(R.drawable.bg_solid_drawable_3_sel);
            themeFourView.setBackgroundResource(R.drawable.bg_solid_drawable_3_unsel);
            themeThreeView.setBackgroundResource(R.drawable.bg_solid_drawable_3_unsel);

            themeOneView.setTextColor(ColorUtils.colorTitle(this));
            themeTwoView.setTextColor(ColorUtils.colorWhite(this));
            themeFourView.setTextColor(ColorUtils.colorTitle(this));
            themeThreeView.setTextColor(ColorUtils.colorTitle(this));
            themeIconView.setImageResource(R.drawable.img_theme_orange);
        }
        else if (themeEngine.getThemePage() == 3) {
            themeOneView.setBackgroundResource(R.drawable.bg_solid_drawable_3_unsel);
            themeTwoView.setBackgroundResource(R.drawable.bg_solid_drawable_3_unsel);
            themeFourView.setBackgroundResource(R.drawable.bg_solid_drawable_3_sel);
            themeThreeView.setBackgroundResource(R.drawable.bg_solid_drawable_3_unsel);

            themeOneView.setTextColor(ColorUtils.colorTitle(this));
            themeTwoView.setTextColor(ColorUtils.colorTitle(this));
            themeFourView.setTextColor(ColorUtils.colorWhite(this));
            themeThreeView.setTextColor(ColorUtils.colorTitle(this));
            themeIconView.setImageResource(R.drawable.img_theme_red);
        }
        findViewById(R.id.row_setting_clear_cache).setOnClickListener(new SettingClickListener(this, 2));
        findViewById(R.id.row_setting_privacy).setOnClickListener(new SettingClickListener(this, 3));
        findViewById(R.id.row_setting_about).setOnClickListener(new SettingClickListener(this, 4));
        findViewById(R.id.row_setting_rate).setOnClickListener(new SettingClickListener(this, 5));
        findViewById(R.id.row_setting_terms).setOnClickListener(new SettingClickListener(this, 6));
        findViewById(R.id.row_setting_share).setOnClickListener(new SettingClickListener(this, 7));
        // The click codes follow the same out-of-order layout: first button 8, second 9, fourth
        // 10, third 1.
        themeOneView.setOnClickListener(new SettingClickListener(this, 8));
        themeTwoView.setOnClickListener(new SettingClickListener(this, 9));
        themeFourView.setOnClickListener(new SettingClickListener(this, 10));
        themeThreeView.setOnClickListener(new SettingClickListener(this, 1));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Adds up the lengths of all files under a directory, recursing into each subdirectory.
     */
    public static long getDirectorySize(File directory) {
        long size = 0;
        try {
            // listFiles returns null for a missing or unreadable directory; requireNonNull turns
            // that into an exception, which the catch below absorbs, so such a directory counts as
            // 0. A null directory argument ends the same way.
            for (File file : Objects.requireNonNull(directory.listFiles())) {
                if (file != null && file.isDirectory()) size += getDirectorySize(file);
                else if (file != null && file.isFile()) size += file.length();
            }
        } catch(Exception e) {
            // unreadable or missing directory: keep the size counted so far
        }
        // If a nested directory fails partway through, the bytes counted before the failure are
        // still returned.
        return size;
    }

    /**
     * isTheme goes to setThemeMode and pos to setThemePage; pos must be 0 to 3 to match a branch
     * in onCreate after the recreate.
     */
    public final void applyTheme(Boolean isTheme, int pos) {
        themeEngine.setThemeMode(isTheme);
        themeEngine.setThemePage(pos);
        // AppConfig.isRecreate is global state shared with other code, and it is set before
        // recreate() so it is already true when the new instance starts.
        AppConfig.isRecreate = true;
        recreate();
    }
}
