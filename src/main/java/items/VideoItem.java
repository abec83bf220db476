/*
 * Builds a post's detail record from one JSON object. The Card superclass reads the shared fields
 * first, and then each extra field is read by its own key. Because optString and optBoolean are
 * used, a missing key leaves an empty string, or false for favourite.
 */
package items;

import org.json.JSONObject;

import app.model.Card;

/** A post with its details; postId is the same value as id. */
public final class VideoItem extends Card {
    public String postId;
    public String description;
    public String category;
    public String date;
    public String views;
    public String streamUrl;
    public String streamType;
    public String userAgent;
    public String rating;
    public String review;
    public boolean favourite;

    public VideoItem(JSONObject o) {
        super(o);
        // This runs after super(o), so id is already set by Card when it is copied.
        postId = id;
        description = o.optString("description");
        category = o.optString("category");
        date = o.optString("date");
        views = o.optString("views");
        streamUrl = o.optString("stream_url");
        streamType = o.optString("stream_type");
        userAgent = o.optString("user_agent");
        // The rating comes from the key "rate", not "rating".
        rating = o.optString("rate");
        review = o.optString("review");
        favourite = o.optBoolean("favourite");
    }
}
