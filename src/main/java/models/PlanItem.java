package models;

/** A subscription plan as the plan list shows it. */
public final class PlanItem {
    public final String id;
    public final String title;
    public final String subtitle;
    public final String price;
    public final String days;

    public PlanItem(String id, String title, String subtitle, String price, String days) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        this.days = days;
    }
}
