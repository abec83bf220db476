/*
 * Suspending contract that processes one notification, with an index defaulting to zero.
 */
package app.notifications

import notificationdata.NotificationInfo

interface NotificationRestoration {
    suspend fun processNotification(notification: NotificationInfo, index: Int = 0): Any?
}
