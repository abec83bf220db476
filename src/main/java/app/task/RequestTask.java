package app.task;

import org.json.JSONObject;

import api.ApiTask;
import app.callback.ResponseListener;
import callback.LoadListener;
import network.ApiRequestTask;
import okhttp3.RequestBody;

/** A request for a list of posts: (status, success, message, posts) to the listener. */
public final class RequestTask extends ApiTask {
    public RequestTask(LoadListener listener, RequestBody body) {
        super(listener, body);
    }

    @Override
    protected void onAnswer(JSONObject a) {
        if (listener instanceof ResponseListener) {
            ((ResponseListener) listener).onResponse(status(a), a.optString("success"), a.optString("message"),
                    ApiRequestTask.cards(a.optJSONArray("items")));
        } else {
            ((listener.ResponseListener) listener).onResult(status(a), a.optString("success"), a.optString("message"),
                    ApiRequestTask.cards(a.optJSONArray("items")));
        }
    }
}
