// Stand-in for media3-ui PlayerControlViewLayoutManager layout tasks (library code, not available here).
package app.ui;

import androidx.media3.ui.PlayerControlViewLayoutManager;

public final class PostTask implements Runnable {
    public PostTask(PlayerControlViewLayoutManager helper, int kind) {
    }

    @Override
    public final void run() {
    }
}
