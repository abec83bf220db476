// Stand-in for Firebase In-App Messaging's dismiss type (library code, not available here).
package messaging;

public enum DismissReason {
    AUTO
}
