// Stand-in for an obfuscated AndroidX Room database type (library code, not available here).
package androidx.room;

public abstract class l_2 {
}
