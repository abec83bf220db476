package app.home;

import java.util.List;

/**
 * A filtered list whose taps (ClickHandler kind 9) report the item's place in the unfiltered
 * list to config.controller.callback. Nothing in the app builds one, so only what that tap
 * reads is here.
 */
public final class ListAdAdapter {
    /** Told the unfiltered position of a tapped item. */
    public interface Callback {
        void onItemSelected(int position, String type);
    }

    public static final class Controller {
        public Callback callback;
    }

    public static final class Config {
        public Controller controller;
    }

    public List items;
    public List originalItems;
    public Config config;
}
