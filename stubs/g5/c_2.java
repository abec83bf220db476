// Stand-in for Firebase's component factory (obfuscated library code, not available here).
package g5;

public interface c_2 {
    Object k(ka.j container);
}
