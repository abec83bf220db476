// Stand-in for Firebase In-App Messaging FirebaseInAppMessagingDisplay (library code, not available here).
package com.google.firebase.inappmessaging;

public interface FirebaseInAppMessagingDisplay {
    void displayMessage(Object message, Object callbacks);
}
