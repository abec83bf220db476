// Stand-in for an obfuscated AndroidX ViewPager interface (library code, not available here).
package androidx.viewpager.widget;

public interface i_2 {
}
