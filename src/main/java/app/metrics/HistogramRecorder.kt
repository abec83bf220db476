/*
 * Checks the histogram filter before touching the shared logger. It checks once for the plain name
 * and again, when a prefix is given, for the combined name.
 */
package app.metrics

import metricsdefaults.DefaultHistogramFilter
import metricsfilter.HistogramFilter

class HistogramRecorder {
    fun recordHistogram(name: String, value: Long, prefix: String? = null, label: String, filter: HistogramFilter = DefaultHistogramFilter) {
        val enabled = filter.isEnabled()
        val histogramLogger = logger
        if (enabled) {
            histogramLogger.javaClass
        }
        if (prefix != null) {
            // For example, prefix "net" and name "latency" give "net.latency".
            val histogramName = prefix + "." + name
            if (filter.isEnabled()) {
                histogramLogger.javaClass
            }
        }
    }
    @JvmField
    val logger: HistogramLogger = HistogramLogger
}
