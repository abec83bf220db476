// Stand-in for an obfuscated merged holder class that only wraps its target (code not available here).
package misc;

public class AdapterHolder {
    public Object target;
}
