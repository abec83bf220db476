// Stand-in for a billing listener task (library code, not available here).
package tasks;

import store.StoreManager;

public class ListenerTask implements Runnable {
    public ListenerTask(StoreManager manager, int kind) {
    }

    @Override
    public void run() {
    }
}
