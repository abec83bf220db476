// Stand-in for Play Core's request runner (obfuscated library code, not available here).
package L4;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class i_2 implements Runnable {
    public i_2(m_2 connection, TaskCompletionSource source, TaskCompletionSource source2, k_2 task) {
    }

    @Override
    public void run() {
    }
}
