// Stand-in for media3 BandwidthMeter (library code, not available here).
package f1;

public interface c_2 {
}
