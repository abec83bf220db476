package app.session;

import android.content.Context;
import android.content.SharedPreferences;

import app.cache.CountedAdCache;
import app.players.PlayerResolver;
import config.AppConfig;

/**
 * The signed-in user and the app's own preferences ("setting_app"). User values are stored
 * through the codec; the screens read them back with {@code decoder.decode}.
 */
public final class UserSession {
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;
    public final CountedAdCache codec;
    public final CountedAdCache decoder;
    public final PlayerResolver playerResolver;
    // The credits as last read or changed; save() stores them.
    public int credit;

    public UserSession(Context context) {
        sharedPreferences = context.getSharedPreferences("setting_app", Context.MODE_PRIVATE);
        preferences = sharedPreferences;
        editor = sharedPreferences.edit();
        codec = new CountedAdCache(context, 10);
        decoder = codec;
        playerResolver = new PlayerResolver(context);
        credit = sharedPreferences.getInt("credit", 0);
    }

    public void saveUser(String userId, String name, String image, String email, String mobile, String gender,
                         String authId, boolean remember, String password, String loginType) {
        editor.putString("user_id", codec.encode(userId));
        editor.putString("name", codec.encode(name));
        editor.putString("profile", codec.encode(image));
        editor.putString("email", codec.encode(email));
        editor.putString("mobile", codec.encode(mobile));
        editor.putString("gender", codec.encode(gender));
        editor.putString("auth_id", codec.encode(authId));
        editor.putBoolean("rem", remember);
        editor.putString("pass", remember ? codec.encode(password) : "");
        editor.putString("loginType", codec.encode(loginType));
        editor.apply();
    }

    public void saveLoginDetails(String userId, String name, String mobile, String email, String gender,
                                 String authId, String image, boolean remember, String password, String loginType) {
        saveUser(userId, name, image, email, mobile, gender, authId, remember, password, loginType);
    }

    public boolean isLoggedIn() {
        return sharedPreferences.getBoolean("islogged", false);
    }

    public boolean isLogged() {
        return isLoggedIn();
    }

    public boolean isPremium() {
        return sharedPreferences.getBoolean("isSubscribed", false);
    }

    public String getUserId() {
        return isLoggedIn() ? codec.decode(sharedPreferences.getString("user_id", "")) : "";
    }

    public String getEmail() {
        return codec.decode(sharedPreferences.getString("email", ""));
    }

    public int getCredit() {
        credit = sharedPreferences.getInt("credit", 0);
        return credit;
    }

    public int getTotalCredit() {
        return credit;
    }

    /** Takes amount from the stored credits; save() stores the result. */
    public void deduct(int amount) {
        credit = Math.max(0, getCredit() - amount);
    }

    public void save() {
        editor.putInt("credit", credit).apply();
    }

    /** Spends the cost of one premium item from the stored credits. */
    public void refresh() {
        deduct(AppConfig.creditCost);
        save();
    }
}
