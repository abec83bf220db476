/*
 * Turns a get_notification answer into NotificationItem objects, one per entry of its items array
 * and in array order. It hands them, with status and message, to the ListListener.
 */
package loaders;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import api.ApiTask;
import listeners.ListListener;
import models.NotificationItem;
import okhttp3.RequestBody;

/** Loads a page of the user's notifications (get_notification). */
public final class LoadNotification extends ApiTask {
    public LoadNotification(ListListener listener, RequestBody body) {
        super(listener, body);
    }

    @Override
    protected void onAnswer(JSONObject a) {
        ArrayList<NotificationItem> notifications = new ArrayList<>();
        JSONArray items = a.optJSONArray("items");
        // The null check in the loop condition turns a missing items array into an empty list, so
        // the listener never receives null.
        for (int i = 0; items != null && i < items.length(); i++) {
            notifications.add(new NotificationItem(items.optJSONObject(i)));
        }
        ((ListListener) listener).onListLoaded(status(a), a.optString("message"), notifications);
    }
}
