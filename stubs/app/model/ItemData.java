// Stand-in for code not in this repository (library-like list item; only unreached click kind 9 reads it).
package app.model;

public final class ItemData {
    public String name;
}
