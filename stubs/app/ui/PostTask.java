// Stand-in for media3-ui PlayerControlViewLayoutManager layout tasks (library code, not available here).
package app.ui;

public final class PostTask implements Runnable {
    public PostTask(LayoutHelper helper, int kind) {
    }

    @Override
    public final void run() {
    }
}
