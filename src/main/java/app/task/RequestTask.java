package app.task;

import org.json.JSONObject;

import api.ApiTask;
import callback.LoadListener;
import listener.ResponseListener;
import network.ApiRequestTask;
import okhttp3.RequestBody;

/** A request for a list of posts: (status, success, message, posts) to the listener. */
public final class RequestTask extends ApiTask {
    public RequestTask(LoadListener listener, RequestBody body) {
        super(listener, body);
    }

    @Override
    protected void onAnswer(JSONObject a) {
        ((ResponseListener) listener).onResult(status(a), a.optString("success"), a.optString("message"),
                ApiRequestTask.cards(a.optJSONArray("items")));
    }
}
