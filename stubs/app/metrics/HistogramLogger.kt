// Stand-in for a metrics library histogram logger (library code, not available here).
package app.metrics

object HistogramLogger
