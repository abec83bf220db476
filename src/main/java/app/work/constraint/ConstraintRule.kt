/*
 * Decides, for five constraint kinds, whether a WorkSpec is subject to a constraint and whether a
 * tracked value breaks it. isConstrained reads the spec's constraints, while isViolated reads the
 * tracked value as a NetworkState for kinds 2 and 3 and as a Boolean otherwise, where false means
 * violated.
 */
package app.work.constraint

import android.os.Build
import app.misc.WorkSpec
import app.work.network.NetworkState
import app.work.tracker.ConstraintTrackers

class ConstraintRule(
    tracker: ConstraintTrackers,
    val kind: Int,
) : ConstraintController(tracker) {

    override fun isConstrained(spec: WorkSpec): Boolean {
        return when (kind) {
            0 -> spec.constraints.charging
            1 -> spec.constraints.batteryNotLow
            2 -> spec.constraints.networkType == 2
            3 -> {
                val networkType = spec.constraints.networkType
                // Type 6 only counts from API 30 on
                networkType == 3 || Build.VERSION.SDK_INT >= 30 && networkType == 6
            }
            else -> spec.constraints.storageNotLow
        }
    }

    override fun isViolated(value: Any): Boolean {
        return when (kind) {
            0 -> !(value as Boolean)
            1 -> !(value as Boolean)
            2 -> {
                value as NetworkState
                // Validation is only taken into account from API 26 on
                if (Build.VERSION.SDK_INT >= 26) {
                    // From API 26 on, a connected but unvalidated network also counts as a
                    // violation.
                    !value.isConnected || !value.isValidated
                } else {
                    !value.isConnected
                }
            }
            3 -> {
                (value as NetworkState)
                // Kind 3 needs a network that is connected and not metered.
                !value.isConnected || value.isMetered
            }
            else -> !(value as Boolean)
        }
    }

}
