package model;

import org.json.JSONObject;

/** A category as a home row shows it. */
public final class PageItem {
    public String id;
    public String name;
    public String imageUrl;

    public PageItem(JSONObject o) {
        id = o.optString("id");
        name = o.optString("name");
        imageUrl = o.optString("image");
    }
}
