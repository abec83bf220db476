package model;

import org.json.JSONObject;

/** An event post as a home row shows it. */
public final class PostItem {
    public String postId;
    public String title;
    public String imageUrl;

    public PostItem(JSONObject o) {
        postId = o.optString("post_id");
        title = o.optString("title");
        imageUrl = o.optString("image");
    }
}
