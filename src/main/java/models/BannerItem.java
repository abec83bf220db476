package models;

import org.json.JSONObject;

/** A slide of the home slider; it opens the posts of its banner. */
public final class BannerItem {
    public String id;
    public String name;
    public String imageUrl;

    public BannerItem(JSONObject o) {
        id = o.optString("id");
        name = o.optString("name");
        imageUrl = o.optString("image");
    }
}
