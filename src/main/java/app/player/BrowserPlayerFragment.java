/*
 * Stores a stream's URL and player type in the fragment arguments, which Android keeps when it
 * recreates the fragment. It copies them into fields each time the view is built, and a click
 * anywhere on the view hands the fragment to ClickHandler2. Create it through newInstance, since
 * onCreateView expects those arguments to be set.
 */
package app.player;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.cysalix.R;

/**
 * A play view for streams played outside the app; ClickHandler2 kind 2 opens them by playerType.
 */
public class BrowserPlayerFragment extends Fragment {
    public String streamUrl;
    public String playerType;

    public static BrowserPlayerFragment newInstance(String streamUrl, String playerType) {
        BrowserPlayerFragment fragment = new BrowserPlayerFragment();
        Bundle args = new Bundle();
        args.putString("streamUrl", streamUrl);
        args.putString("playerType", playerType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_browser_player, container, false);
        // The values are read here rather than kept from newInstance, so the fields are filled
        // again after the system recreates the fragment.
        streamUrl = getArguments().getString("streamUrl");
        playerType = getArguments().getString("playerType");
        // The listener sits on the root view, so a tap anywhere in the fragment reaches it, after
        // both fields are set.
        view.setOnClickListener(new ClickHandler2(this, 2));
        return view;
    }

    /**
     * Opens the external player app with the given package name.
     */
    public static Intent createIntent(String packageName) {
        return new Intent(Intent.ACTION_VIEW).setPackage(packageName);
    }
}
