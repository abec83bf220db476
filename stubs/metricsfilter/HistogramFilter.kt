// Stand-in for a metrics library histogram filter (library code, not available here).
package metricsfilter

interface HistogramFilter {
    fun isEnabled(): Boolean
}
