// Stand-in for a notification library data class (library code, not available here).
package notificationdata

class NotificationInfo
