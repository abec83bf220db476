// Stand-in for an obfuscated AndroidX menu owner type (library code, not available here).
package androidx.appcompat.widget;

public interface u_2 {
}
