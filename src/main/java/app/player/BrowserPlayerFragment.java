package app.player;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public class BrowserPlayerFragment extends Fragment {
    public String streamUrl;
    public String playerType;

    /**
     * Opens the external player app with the given package name.
     */
    public static Intent createIntent(String packageName) {
        return new Intent(Intent.ACTION_VIEW).setPackage(packageName);
    }
}
