// Stand-in for Firebase In-App Messaging FirebaseInAppMessagingRegistrar (library code, not available here).
package com.google.firebase.inappmessaging;

public class FirebaseInAppMessagingRegistrar {
    public static Object a(FirebaseInAppMessagingRegistrar registrar, Object container) {
        return null;
    }
}
