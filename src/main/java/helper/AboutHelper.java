package helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONException;
import org.json.JSONObject;

import config.AppConfig;

/**
 * Keeps the last app settings answer so that the app starts with them offline
 * ({@link #getAbout}); close() comes from SQLiteOpenHelper.
 */
public final class AboutHelper extends SQLiteOpenHelper {
    private final Context context;

    public AboutHelper(Context context) {
        super(context, "about.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE about (id INTEGER PRIMARY KEY, settings TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Stores the "settings" object of an app settings answer and applies it. */
    public void saveAbout(JSONObject settings) {
        ContentValues values = new ContentValues();
        values.put("id", 1);
        values.put("settings", settings.toString());
        getWritableDatabase().insertWithOnConflict("about", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        apply(settings);
    }

    /** Forgets the stored settings, before the launcher loads them again. */
    public void reset() {
        getWritableDatabase().delete("about", null, null);
    }

    /** Applies the stored settings; null when none were stored yet. */
    public JSONObject getAbout() throws JSONException {
        try (Cursor cursor = getReadableDatabase().query("about", new String[]{"settings"}, "id = ?",
                new String[]{"1"}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            JSONObject settings = new JSONObject(cursor.getString(0));
            apply(settings);
            return settings;
        }
    }

    private void apply(JSONObject settings) {
        AppConfig.apply(settings);
        context.getSharedPreferences("setting_app", Context.MODE_PRIVATE).edit()
                .putBoolean("is_google", settings.optBoolean("google_login")).apply();
    }
}
