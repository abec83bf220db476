/*
 * Holds one notification read from a JSON object. Each field is an empty string when its key is
 * absent.
 */
package models;

import org.json.JSONObject;

/** One notification of the user. */
public final class NotificationItem {
    public String id;
    public String title;
    public String date;
    public String body;

    public NotificationItem(JSONObject o) {
        id = o.optString("id");
        title = o.optString("title");
        date = o.optString("date");
        // The body text is read from the "message" key.
        body = o.optString("message");
    }
}
