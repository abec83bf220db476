// Stand-in for code not in this repository (library-like list item; only unreached click kind 8 casts to it).
package app.model;

public final class AdItem {
}
