/*
 * Hosts PlayerFragment on a full screen: onCreate copies four intent extras into the fragment's
 * arguments under the same keys, then passes the fragment, with container R.id.player_container
 * and tag "player", to a BackStackRecord built on the support fragment manager.
 */
package com.cysalix.activity;

import android.os.Bundle;

import androidx.nemosofts.AppCompatActivity;
import androidx.fragment.app.BackStackRecord;

import com.cysalix.R;

import app.player.PlayerFragment;

/**
 * Full-screen host of PlayerFragment; the extras "streamUrl", "streamName", "userAgent" and
 * "userAgentOnOff" become its arguments.
 */
public class PlayerActivity extends AppCompatActivity {

    @Override
    public final int g() {
        return R.layout.activity_player;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The arguments are set before the fragment enters any transaction, as setArguments
        // requires.
        Bundle args = new Bundle();
        args.putString("streamUrl", getIntent().getStringExtra("streamUrl"));
        args.putString("streamName", getIntent().getStringExtra("streamName"));
        args.putString("userAgent", getIntent().getStringExtra("userAgent"));
        // A missing "userAgentOnOff" extra is read as false.
        args.putBoolean("userAgentOnOff", getIntent().getBooleanExtra("userAgentOnOff", false));
        PlayerFragment fragment = new PlayerFragment();
        fragment.setArguments(args);
        BackStackRecord transaction = new BackStackRecord(getSupportFragmentManager());
        transaction.e(R.id.player_container, fragment, "player");
        transaction.g(false);
    }
}
