// Stand-in for datatransport ClientMetrics (library code, not available here).
package eventreports;

public class MetricsReport {
}
