/*
 * Requests app_settings for the current user. When the answer's status is "1" and it carries a
 * settings object, that object is stored through AboutHelper. Status, success and message then go
 * to the callback.
 */
package loaders;

import android.content.Context;

import org.json.JSONObject;

import api.ApiClient;
import api.ApiTask;
import app.session.UserSession;
import callback.ResultCallback;
import helper.AboutHelper;

/** Loads the app settings, keeps them (AboutHelper) and reports (status, success, message). */
public final class LoadAbout extends ApiTask {
    private final Context context;

    public LoadAbout(Context context, ResultCallback callback) {
        // Only the action name and the user id are filled; every other request field is empty, 0
        // or null.
        super(callback, new ApiClient(context).buildRequest("app_settings", 0, "", "", "", "",
                new UserSession(context).getUserId(), "", "", "", "", "", "", "", null));
        this.context = context;
    }

    @Override
    protected void onAnswer(JSONObject a) {
        JSONObject settings = a.optJSONObject("settings");
        // With any other status or no settings object, nothing is stored, but the callback still
        // runs.
        if ("1".equals(status(a)) && settings != null) {
            AboutHelper helper = new AboutHelper(context);
            helper.saveAbout(settings);
            // The helper is closed right after saving, and each answer opens its own.
            helper.close();
        }
        ((ResultCallback) listener).onSignInResult(status(a), a.optString("success"), a.optString("message"));
    }
}
