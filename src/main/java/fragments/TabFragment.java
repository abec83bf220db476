/*
 * The drawer's settings tab, which keeps no state. Each time its view is created it inflates the
 * layout and gives each of its three rows a click listener. Each listener starts the settings, the
 * profile or the about activity.
 */
package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.cysalix.R;
import com.cysalix.activity.AboutUsActivity;
import com.cysalix.activity.ProfileActivity;
import com.cysalix.activity.SettingActivity;

/**
 * The drawer's settings tab: opens the settings, the profile and the about screen.
 */
public class TabFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab, container, false);
        // requireActivity is looked up when the row is tapped, not when the listener is created.
        view.findViewById(R.id.tab_settings).setOnClickListener(v -> startActivity(new Intent(requireActivity(), SettingActivity.class)));
        view.findViewById(R.id.tab_profile).setOnClickListener(v -> startActivity(new Intent(requireActivity(), ProfileActivity.class)));
        view.findViewById(R.id.tab_about).setOnClickListener(v -> startActivity(new Intent(requireActivity(), AboutUsActivity.class)));
        return view;
    }
}
