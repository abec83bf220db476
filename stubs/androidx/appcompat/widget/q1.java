// Stand-in for an obfuscated AndroidX executor holder (library code, not available here).
package androidx.appcompat.widget;

public abstract class q1 {
    public Object c;
}
