// Stand-in for a metrics library default histogram filter (library code, not available here).
package metricsdefaults

import metricsfilter.HistogramFilter

object DefaultHistogramFilter : HistogramFilter {
    override fun isEnabled(): Boolean = false
}
