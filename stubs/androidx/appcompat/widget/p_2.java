// Stand-in for an obfuscated AndroidX callback interface (library code, not available here).
package androidx.appcompat.widget;

public interface p_2 {
    void onItemSelected(int itemId);

    void onScrolled(int position, float positionOffset);
}
