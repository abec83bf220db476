package app.session;

import android.content.Context;
import android.content.SharedPreferences;

import app.cache.CountedAdCache;
import app.players.PlayerResolver;
import config.AppConfig;

/**
 * The signed-in user and the app's own preferences ("setting_app"). User values are stored
 * through the decoder's encode; the screens read them back with {@code decoder.decode}.
 */
public final class UserSession {
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences.Editor editor;
    public final CountedAdCache decoder;
    public final PlayerResolver playerResolver;
    // The credits as last read or changed; save() stores them.
    public int credit;

    public UserSession(Context context) {
        sharedPreferences = context.getSharedPreferences("setting_app", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        decoder = new CountedAdCache(context, 10);
        playerResolver = new PlayerResolver(context);
        credit = sharedPreferences.getInt("credit", 0);
    }

    public void saveUser(String userId, String name, String image, String email, String mobile, String gender,
                         String authId, boolean remember, String password, String loginType) {
        editor.putString("user_id", decoder.encode(userId));
        editor.putString("name", decoder.encode(name));
        editor.putString("profile", decoder.encode(image));
        editor.putString("email", decoder.encode(email));
        editor.putString("mobile", decoder.encode(mobile));
        editor.putString("gender", decoder.encode(gender));
        editor.putString("auth_id", decoder.encode(authId));
        editor.putBoolean("rem", remember);
        // Remember me keeps the email alone: no password is kept, so none can be read back.
        editor.putString("pass", "");
        editor.putString("loginType", decoder.encode(loginType));
        editor.apply();
        // The profile screen reloads when shown again, e.g. after signing in from it.
        AppConfig.isProfileUpdate = true;
    }

    public void saveLoginDetails(String userId, String name, String mobile, String email, String gender,
                                 String authId, String image, boolean remember, String password, String loginType) {
        saveUser(userId, name, image, email, mobile, gender, authId, remember, password, loginType);
    }

    public boolean isLoggedIn() {
        return sharedPreferences.getBoolean("islogged", false);
    }

    public boolean isPremium() {
        return sharedPreferences.getBoolean("isSubscribed", false);
    }

    public String getUserId() {
        return isLoggedIn() ? decoder.decode(sharedPreferences.getString("user_id", "")) : "";
    }

    public String getEmail() {
        return decoder.decode(sharedPreferences.getString("email", ""));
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
