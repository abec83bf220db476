/*
 * Decodes one server answer and delivers it to a listener whose interface depends on an integer
 * mode fixed at construction. onAnswer reads status, success and message once. The mode's branch
 * then reads its own keys, builds FeedItem, Card, VideoItem or PlanItem lists, and calls the
 * listener. Each branch casts the listener, so the caller must pass the type that its mode
 * expects.
 */
package network;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import api.ApiTask;
import app.model.Card;
import app.model.FeedItem;
import callback.LoadListener;
import callback.StatusListener;
import callbacks.DetailsCallback;
import items.VideoItem;
import listeners.ListListener;
import listeners.SignInListener;
import listeners.SignUpListener;
import models.PlanItem;
import okhttp3.RequestBody;

/**
 * A server request whose answer goes to the callback in the shape its mode names:
 * 0 rating (status, rate, review), 1 sign-in, 2 sign-up, 3 (status, success, message),
 * 4 home feed rows, 5 a page of posts, 6 post details, 7 subscription plans.
 */
public final class ApiRequestTask extends ApiTask {
    /**
     * Selects the branch of onAnswer. Mode 3, and any value not listed, falls to the default
     * branch.
     */
    private final int mode;

    public ApiRequestTask(LoadListener callback, RequestBody body, int mode) {
        super(callback, body);
        this.mode = mode;
    }

    @Override
    protected void onAnswer(JSONObject a) {
        String status = status(a);
        String success = a.optString("success");
        String message = a.optString("message");
        switch (mode) {
            // For a rating answer, onResult receives rate and review in the slots that other
            // answers use for success and message.
            case 0:
                ((callbacks.ResultCallback) listener).onResult(status, a.optString("rate"), a.optString("review"));
                return;
            case 1:
                ((SignInListener) listener).onSignInResult(status, success, message, a.optString("user_id"),
                        a.optString("name"), a.optString("phone"), a.optString("image"), a.optString("gender"));
                return;
            case 2:
                // Mode 2 serves two listener types. A SignUpListener gets the phone value last,
                // while a StatusListener gets the image value in that slot.
                if (listener instanceof SignUpListener) {
                    ((SignUpListener) listener).onSignUpResult(status, success, message, a.optString("user_id"),
                            a.optString("name"), a.optString("email"), a.optString("phone"));
                } else {
                    ((StatusListener) listener).onSignUpResult(status, success, message, a.optString("user_id"),
                            a.optString("name"), a.optString("email"), a.optString("image"));
                }
                return;
            // For feed rows, a missing items array gives an empty list, because the null check
            // sits in the loop condition.
            case 4:
                ArrayList<FeedItem> rows = new ArrayList<>();
                JSONArray items = a.optJSONArray("items");
                for (int i = 0; items != null && i < items.length(); i++) {
                    rows.add(new FeedItem(items.optJSONObject(i)));
                }
                ((ListListener) listener).onListLoaded(status, message, rows);
                return;
            // For a posts page, the total count is passed in the second slot, where other answers
            // put success.
            case 5:
                ((callback.ResponseListener) listener).onPostsLoaded(status, a.optString("total"), message, cards(a.optJSONArray("items")));
                return;
            case 6:
                // A missing post object reaches the callback as null rather than as an empty
                // VideoItem. The similar list is always a list, possibly empty.
                JSONObject post = a.optJSONObject("post");
                ((DetailsCallback) listener).onDetailsLoaded(status, message, post == null ? null : new VideoItem(post),
                        cards(a.optJSONArray("similar")));
                return;
            case 7:
                // Plans are built the same way as feed rows. For example, three entries in items
                // give three PlanItems in order.
                ArrayList<PlanItem> plans = new ArrayList<>();
                JSONArray list = a.optJSONArray("items");
                for (int i = 0; list != null && i < list.length(); i++) {
                    plans.add(new PlanItem(list.optJSONObject(i)));
                }
                ((ListListener) listener).onListLoaded(status, message, plans);
                return;
            default:
                // The default branch tries listeners.ResultCallback, then callback.ResultCallback,
                // and otherwise casts to callbacks.ResultCallback. A listener of none of these
                // types throws ClassCastException.
                if (listener instanceof listeners.ResultCallback) {
                    ((listeners.ResultCallback) listener).onRequestResult(status, success, message);
                } else if (listener instanceof callback.ResultCallback) {
                    ((callback.ResultCallback) listener).onSignInResult(status, success, message);
                } else {
                    ((callbacks.ResultCallback) listener).onResult(status, success, message);
                }
        }
    }

    /** The posts of an answer's list, in order. */
    public static ArrayList<Card> cards(JSONArray items) {
        // A null array gives an empty list. An array of length 3 gives three Cards in array order.
        ArrayList<Card> cards = new ArrayList<>();
        for (int i = 0; items != null && i < items.length(); i++) {
            cards.add(new Card(items.optJSONObject(i)));
        }
        return cards;
    }
}
