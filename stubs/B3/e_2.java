// Stand-in for media3's analytics collector release task (library code, not available here).
package B3;

public final class e_2 implements Runnable {
    public e_2(Object target, int kind) {
    }

    @Override
    public final void run() {
    }
}
