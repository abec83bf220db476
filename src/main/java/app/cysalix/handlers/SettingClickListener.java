/*
 * Handles a tap on a settings row, choosing the action by the code fixed at construction. Clearing
 * the cache empties the app's internal and external cache directories in place. Web rows open
 * WebActivity with a URL and a title. The store and share rows both use the Play Store link built
 * from the package name. Theme rows keep the current theme mode and pass a new page index to the
 * activity.
 */
package app.cysalix.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cysalix.R;
import com.cysalix.activity.AboutUsActivity;
import com.cysalix.activity.SettingActivity;
import com.cysalix.activity.WebActivity;

import java.io.File;

/**
 * Settings rows: 2 clears the cache, 3 privacy policy, 4 about, 5 rates the app, 6 terms, 7 shares
 * the app. 8, 9, 1 and 10 pick theme pages 0 to 3.
 */
public final class SettingClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    /**
     * Row code. Any value without a case, including 10, falls to the default and picks theme page
     * 3.
     */
    public final int action;

    public SettingClickListener(SettingActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 2:
                activity.progressDialog.show();
                // Both cache roots go through deleteContents, which skips a null directory, such
                // as the null that getExternalCacheDir returns when shared storage is not
                // available.
                deleteContents(activity.getCacheDir());
                deleteContents(activity.getExternalCacheDir());
                // The label is set to zero directly; the directories are not measured again.
                activity.cacheSizeView.setText("0 Bytes");
                activity.progressDialog.dismiss();
                return;
            case 3:
                openPage("https://app.example/data.php?privacy", R.string.privacy_policy);
                return;
            case 4:
                activity.startActivity(new Intent(activity, AboutUsActivity.class));
                return;
            case 5:
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                return;
            case 6:
                openPage("https://app.example/data.php?terms", R.string.terms_and_conditions);
                return;
            case 7:
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                // The chooser is titled with the app name and lets the user pick the app that
                // sends the link text.
                activity.startActivity(Intent.createChooser(share, activity.getString(R.string.app_name)));
                return;
            // The theme mode stays as it is; only the page changes.
            case 8:
                activity.applyTheme(activity.themeEngine.getIsThemeMode(), 0);
                return;
            case 1:
                activity.applyTheme(activity.themeEngine.getIsThemeMode(), 1);
                return;
            case 9:
                activity.applyTheme(activity.themeEngine.getIsThemeMode(), 2);
                return;
            default:
                activity.applyTheme(activity.themeEngine.getIsThemeMode(), 3);
        }
    }

    private void openPage(String url, int title) {
        activity.startActivity(new Intent(activity, WebActivity.class)
                .putExtra("web_url", url)
                .putExtra("page_title", activity.getString(title)));
    }

    /**
     * Deletes everything under the directory, which itself stays. A null directory is skipped.
     */
    private static void deleteContents(File directory) {
        File[] files = directory == null ? null : directory.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Recursing first empties a subdirectory, because File.delete removes a directory only
            // when it is empty; for a plain file listFiles returns null, so the recursion returns
            // at once. Example: cache/img/a.png is deleted before cache/img, and cache itself
            // stays.
            deleteContents(file);
            file.delete();
        }
    }
}
