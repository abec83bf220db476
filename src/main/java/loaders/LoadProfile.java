/*
 * Passes a user_profile answer to the ProfileListener as status, success and message, then name,
 * email, phone and image. Each value is empty when its key is missing.
 */
package loaders;

import org.json.JSONObject;

import api.ApiTask;
import okhttp3.RequestBody;

/** Loads the user's profile (user_profile). */
public final class LoadProfile extends ApiTask {
    public LoadProfile(ProfileListener listener, RequestBody body) {
        super(listener, body);
    }

    @Override
    protected void onAnswer(JSONObject a) {
        ((ProfileListener) listener).onProfileLoaded(status(a), a.optString("success"), a.optString("message"),
                a.optString("name"), a.optString("email"), a.optString("phone"), a.optString("image"));
    }
}
