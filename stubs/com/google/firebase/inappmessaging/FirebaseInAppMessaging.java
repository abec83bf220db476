// Stand-in for Firebase In-App Messaging FirebaseInAppMessaging (library code, not available here).
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.internal.DisplayCallbacksFactory;

public class FirebaseInAppMessaging {
    public DisplayCallbacksFactory a;
    public FirebaseInAppMessagingDisplay c;
}
