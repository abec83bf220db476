package app.player;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick an external player app; players holds the choices.
 */
public class PlayerChooserFragment extends Fragment {
    public final List<String> players = new ArrayList<>();

    /**
     * Opens the external player app with the given package name.
     */
    public Intent createPlayerIntent(String packageName) {
        return new Intent(Intent.ACTION_VIEW).setPackage(packageName);
    }
}
