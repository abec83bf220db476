// Stand-in for code not in this repository (library-like settings entry; only unreached click kind 13 uses it).
package app.callbacks;

public final class ItemEntry {
    public Object session;

    public void applyTextSize() {
    }
}
