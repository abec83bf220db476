// Stand-in for Firebase In-App Messaging's display callbacks factory (obfuscated library code, not available here).
package B5;

public class l_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
}
