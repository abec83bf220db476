// Stand-in for Material CarouselLayoutManager's layout-change task (library code, not available here).
package tasks;

public final class CarouselUpdate implements Runnable {
    public CarouselUpdate(Object layoutManager, int kind) {
    }

    @Override
    public final void run() {
    }
}
