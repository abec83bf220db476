// Stand-in for AndroidX AppCompat's cascading menu hover runnable (library code, not available here).
package support

import app.dispatch.MultiCallback
import menu.MenuData
import menu.MenuEntry
import menu.ShownMenu

class TaskRunnable(owner: MultiCallback, next: ShownMenu?, item: MenuEntry, menu: MenuData, kind: Int) : Runnable {
    override fun run() {
    }
}
