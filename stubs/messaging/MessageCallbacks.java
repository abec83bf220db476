// Stand-in for Firebase In-App Messaging display callbacks (library code, not available here).
package messaging;

public interface MessageCallbacks {
}
