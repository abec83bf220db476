// Stand-in for OneSignal's SDK implementation (library code, not available here).
package com.onesignal.internal;

import kotlin.coroutines.Continuation;

public final class OneSignalImp {
    private final Notifications notifications = new Notifications();

    public Notifications getNotifications() {
        return notifications;
    }

    public static final class Notifications {
        /** Answers at once: no permission dialog is shown here, so nothing is granted. */
        public void requestPermission(boolean fallbackToSettings, Continuation<? super Boolean> continuation) {
            continuation.resumeWith(Boolean.FALSE);
        }
    }
}
