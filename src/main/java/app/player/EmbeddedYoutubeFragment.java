package app.player;

import androidx.fragment.app.Fragment;

public class EmbeddedYoutubeFragment extends Fragment {
    public String streamUrl;
}
