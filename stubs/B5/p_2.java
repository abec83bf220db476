// Stand-in for Firebase In-App Messaging's display callbacks (obfuscated library code, not available here).
package B5;

public class p_2 {
    public p_2(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object message, Object event) {
    }
}
