// Stand-in for Firebase's component container (obfuscated library code, not available here).
package ka;

public interface j {
}
