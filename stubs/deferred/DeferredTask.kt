// Stand-in for a DivKit deferred initializer (library code, not available here).
package deferred

import app.dispatch.MultiCallback

class DeferredTask(owner: MultiCallback, kind: Int)
