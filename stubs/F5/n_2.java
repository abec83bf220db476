// Stand-in for Firebase In-App Messaging's triggered message (obfuscated library code, not available here).
package F5;

public class n_2 {
    public Object a;
    public Object b;
}
