// Stand-in for Play Core's review request task (obfuscated library code, not available here).
package L4;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.review.e_2;

public final class k_2 {
    public k_2(e_2 service, TaskCompletionSource source, TaskCompletionSource source2) {
    }
}
