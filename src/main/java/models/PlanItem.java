package models;

import org.json.JSONObject;

/** A subscription plan as the plan list shows it; id is its product id. */
public final class PlanItem {
    public String id;
    public String title;
    public String subtitle;
    public String price;
    public String days;

    public PlanItem(JSONObject o) {
        id = o.optString("id");
        title = o.optString("title");
        subtitle = o.optString("subtitle");
        price = o.optString("price");
        days = o.optString("days");
    }
}
