// Stand-in for Play In-App Review's review manager (obfuscated library code, not available here).
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class c_2 {
    public final e_2 a;

    public c_2(e_2 service) {
        a = service;
    }

    /** Launches the review flow; with no Play Store here it completes at once. */
    public Task<Void> a(Activity activity, ReviewInfo reviewInfo) {
        return Tasks.forResult(null);
    }
}
