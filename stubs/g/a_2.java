// Stand-in for AndroidX ActivityResultCallback under its obfuscated name (library code, not available here).
package g;

public interface a_2 {
    void e(Object result);
}
