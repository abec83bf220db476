// Stand-in for Play In-App Review ReviewManager (library code, not available here).
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ReviewManager {
    public final e_2 a;

    public ReviewManager(e_2 service) {
        a = service;
    }

    /** Launches the review flow; with no Play Store here it completes at once. */
    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return Tasks.forResult(null);
    }
}
