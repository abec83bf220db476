// Stand-in for AndroidX RecyclerView.Adapter's obfuscated base name (library code, not available here).
package androidx.recyclerview.widget;

public abstract class Y_2 {
}
