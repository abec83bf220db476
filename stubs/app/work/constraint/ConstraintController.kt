// Stand-in for WorkManager's ConstraintController (library code, not available here).
package app.work.constraint

import app.misc.WorkSpec
import app.work.tracker.ConstraintTrackers

abstract class ConstraintController(tracker: ConstraintTrackers) {
    abstract fun isConstrained(spec: WorkSpec): Boolean

    abstract fun isViolated(value: Any): Boolean
}
