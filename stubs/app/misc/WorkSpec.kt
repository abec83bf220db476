// Stand-in for WorkManager's WorkSpec (library code, not available here).
package app.misc

interface WorkSpec {
    val constraints: Constraints

    interface Constraints {
        val charging: Boolean
        val batteryNotLow: Boolean
        val networkType: Int
        val storageNotLow: Boolean
    }
}
