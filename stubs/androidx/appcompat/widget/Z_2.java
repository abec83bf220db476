// Stand-in for an obfuscated AndroidX callback interface (library code, not available here).
package androidx.appcompat.widget;

public interface Z_2 {
    void onTimeout();

    void onStateChanged(int state);
}
