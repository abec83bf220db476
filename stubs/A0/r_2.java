// Stand-in for media3's wake/wifi lock manager (library code, not available here).
package A0;

public final class r_2 {
}
