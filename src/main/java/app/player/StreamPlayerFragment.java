/*
 * Shows a stream's cover image with an optional play button. newInstance packs the stream URL,
 * cover URL and play flag into the arguments bundle, and onCreateView copies them into the fields
 * before using them, so the keys written and read must stay identical. Picasso loads the cover
 * into the image view, and the play button's clicks go to a ClickHandler2 built with this fragment
 * and 0.
 */
package app.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.cysalix.R;
import com.squareup.picasso.Picasso;

public class StreamPlayerFragment extends Fragment {
    public String imageCover;
    public boolean playVisible;
    public String streamUrl;

    public static StreamPlayerFragment newInstance(String streamUrl, String imageCover, boolean playVisible) {
        StreamPlayerFragment streamPlayerFragment = new StreamPlayerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("streamUrl", streamUrl);
        bundle.putString("imageCover", imageCover);
        bundle.putBoolean("isPlayVisible", playVisible);
        streamPlayerFragment.setArguments(bundle);
        return streamPlayerFragment;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.fragment_stream_player, viewGroup, false);
        // Without arguments, the fields keep their defaults of null URLs and false, which hides
        // the play button.
        if (getArguments() != null) {
            this.streamUrl = getArguments().getString("streamUrl");
            this.imageCover = getArguments().getString("imageCover");
            this.playVisible = getArguments().getBoolean("isPlayVisible");
        }
        ImageView coverView = (ImageView) rootView.findViewById(R.id.imageCover);
        ImageView playButton = (ImageView) rootView.findViewById(R.id.ivPlayCover);
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so a hidden button also takes no layout
        // space.
        playButton.setVisibility(this.playVisible ? 0 : 8);
        Picasso.get().load(this.imageCover).into(coverView);
        playButton.setOnClickListener(new ClickHandler2(this, 0));
        return rootView;
    }
}
