package app.players;

import android.content.Context;

import app.cache.CountedAdCache;

/** The external player lookup as the player chooser reaches it through the user session. */
public final class PlayerResolver extends CountedAdCache {
    public PlayerResolver(Context context) {
        super(context, 10);
    }

    public String resolvePackage(String player) {
        return resolve(player);
    }
}
