/*
 * Builds a home feed row from a JSON object, filling four lists from the arrays "slider",
 * "categories", "events" and "videos". A missing array leaves its list empty. The JSON constructor
 * first sets id, title and type through the plain one, then appends the parsed entries. Each alias
 * field holds the same ArrayList object as its partner, so entries added through one name are seen
 * through the other.
 */
package app.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import items.VideoItem;
import model.PageItem;
import model.PostItem;
import models.BannerItem;

/**
 * A home feed row. Its lists are read under two names each: categoryList/pages,
 * eventList/posts and liveList/videos name the same list.
 */
public final class FeedItem {
    public String id;
    public String title;
    public String type;
    public final ArrayList<BannerItem> sliderList = new ArrayList<>();
    public final ArrayList<PageItem> categoryList = new ArrayList<>();
    /**
     * This is the same object as categoryList, not a copy, and both are final so they stay linked.
     */
    public final ArrayList<PageItem> pages = categoryList;
    public final ArrayList<PostItem> eventList = new ArrayList<>();
    public final ArrayList<PostItem> posts = eventList;
    public final ArrayList<Card> liveList = new ArrayList<>();
    public final ArrayList<Card> videos = liveList;

    /** A row without lists, such as the banner row ("100", "ads", "ads", "ads"). */
    public FeedItem(String id, String title, String type, String name) {
        this.id = id;
        this.title = title;
        this.type = type;
    }

    public FeedItem(JSONObject o) {
        this(o.optString("id"), o.optString("title"), o.optString("type"), "");
        JSONArray a = o.optJSONArray("slider");
        // The null test in the loop condition makes an absent or non-array key give zero
        // iterations.
        for (int i = 0; a != null && i < a.length(); i++) {
            sliderList.add(new BannerItem(a.optJSONObject(i)));
        }
        a = o.optJSONArray("categories");
        for (int i = 0; a != null && i < a.length(); i++) {
            categoryList.add(new PageItem(a.optJSONObject(i)));
        }
        a = o.optJSONArray("events");
        for (int i = 0; a != null && i < a.length(); i++) {
            eventList.add(new PostItem(a.optJSONObject(i)));
        }
        a = o.optJSONArray("videos");
        for (int i = 0; a != null && i < a.length(); i++) {
            // VideoItem has to be a Card subtype to be added to liveList.
            liveList.add(new VideoItem(a.optJSONObject(i)));
        }
    }
}
