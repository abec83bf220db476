// Stand-in for a lazy initializer factory (library code, not available here).
package lazyinit

import deferred.DeferredTask

object Initializers {
    fun create(task: DeferredTask) {
    }
}
