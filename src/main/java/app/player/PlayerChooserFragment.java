package app.player;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.cysalix.R;

import java.util.ArrayList;
import java.util.List;

import app.session.UserSession;

/**
 * A play view for streams of an external player app; players holds the one saved under "player",
 * if any, and ClickHandler case 0 opens it.
 */
public class PlayerChooserFragment extends Fragment {
    public final List<String> players = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_player_chooser, container, false);
        UserSession session = new UserSession(requireActivity());
        String player = session.sharedPreferences.getString("player", "");
        if (!player.isEmpty()) {
            players.add(player);
        }
        view.setOnClickListener(new ClickHandler(0, this, session));
        return view;
    }

    /**
     * Opens the external player app with the given package name.
     */
    public Intent createPlayerIntent(String packageName) {
        return new Intent(Intent.ACTION_VIEW).setPackage(packageName);
    }
}
