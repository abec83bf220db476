/*
 * Keeps one stream URL in the fragment arguments and copies it to streamUrl whenever the view is
 * inflated. A click anywhere on that view then reaches ClickHandler2, which is given this fragment
 * and can read the field.
 */
package app.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.cysalix.R;

/**
 * A play view for YouTube streams; ClickHandler2 kind 1 opens the embedded YouTube player.
 */
public class EmbeddedYoutubeFragment extends Fragment {
    public String streamUrl;

    public static EmbeddedYoutubeFragment newInstance(String streamUrl) {
        EmbeddedYoutubeFragment fragment = new EmbeddedYoutubeFragment();
        Bundle args = new Bundle();
        args.putString("streamUrl", streamUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_youtube_player, container, false);
        // The URL is set before the listener is attached, so a click always finds streamUrl
        // filled.
        streamUrl = getArguments().getString("streamUrl");
        view.setOnClickListener(new ClickHandler2(this, 1));
        return view;
    }
}
