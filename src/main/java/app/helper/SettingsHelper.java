package app.helper;

import android.content.Context;
import android.content.SharedPreferences;

/** Small stored values of the app by key; "100" is the last search, the Recent tab's query. */
public final class SettingsHelper {
    private final SharedPreferences preferences;

    public SettingsHelper(Context context) {
        preferences = context.getSharedPreferences("setting_app", Context.MODE_PRIVATE);
    }

    public String getValue(String key) {
        return preferences.getString(key, "");
    }

    public void setValue(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
