/*
 * Shows a cover image loaded with Picasso and an optional play icon. newInstance packs a stream
 * URL, an image URL and a play-visible flag into the fragment arguments. onCreateView copies them
 * back into the public fields, shows or hides the icon from the flag and gives the icon a click
 * handler that receives this fragment.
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

public class CoverFragment extends Fragment {

    public String streamUrl;
    public String imageCover;
    public boolean isPlayVisible;

    /**
     * Always stores isPlayVisible as true, so fragments built here show the play icon.
     */
    public static CoverFragment newInstance(String streamUrl, String imageUrl) {
        CoverFragment fragment = new CoverFragment();
        Bundle args = new Bundle();
        args.putString("streamUrl", streamUrl);
        args.putString("imageCover", imageUrl);
        args.putBoolean("isPlayVisible", true);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.cover_mobile_account, container, false);

        // Without arguments the fields keep their defaults: both URLs null and isPlayVisible
        // false, which leaves the icon GONE.
        if (getArguments() != null) {
            streamUrl = getArguments().getString("streamUrl");
            imageCover = getArguments().getString("imageCover");
            isPlayVisible = getArguments().getBoolean("isPlayVisible");
        }

        ImageView imageCover = view.findViewById(R.id.image_cover);
        ImageView playIcon= view.findViewById(R.id.play_icon);
        playIcon.setVisibility(isPlayVisible ? View.VISIBLE : View.GONE);
        // this.imageCover is the URL field, because the local ImageView declared above with the
        // same name shadows it.
        Picasso.get().load(this.imageCover).into(imageCover);

        playIcon.setOnClickListener(new ClickHandler2(this, 3));

        return view;

    }

}
