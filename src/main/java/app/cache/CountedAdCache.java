package app.cache;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Helper of the "setting_app" preferences: the codec the user's stored values go through
 * (decode(encode(x)) gives x back) and the external player saved under "player".
 */
public class CountedAdCache {
    public CountedAdCache(Context context, int kind) {
    }

    public String encode(String value) {
        if (value == null || value.isEmpty()) {
            return "";
        }
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public String decode(String value) {
        if (value == null || value.isEmpty()) {
            return "";
        }
        return new String(Base64.decode(value, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

    /** The external player's package as saved under "player". */
    public String resolve(String player) {
        return player;
    }
}
