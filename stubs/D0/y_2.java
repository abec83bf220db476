// Stand-in for media3 Clock (library code, not available here).
package D0;

public interface y_2 {
}
