package app.model;

import org.json.JSONObject;

/** A post as a feed grid shows it; premium and selected are the same flag. */
public class Card {
    public String id;
    public String title;
    public String imageUrl;
    public boolean premium;
    public Boolean selected;

    public Card(JSONObject o) {
        id = o.optString("id");
        title = o.optString("title");
        imageUrl = o.optString("image");
        premium = o.optBoolean("premium");
        selected = premium;
    }
}
