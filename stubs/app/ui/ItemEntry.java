// Stand-in for media3-ui PlayerControlView.TrackInformation (library code, not available here).
package app.ui;

public final class ItemEntry {
    public Group adGroup;
    public int index;
    public String value;

    public static final class Group {
        public keys.ProductKey key;
        public boolean[] flags;
    }
}
