// Stand-in for Firebase In-App Messaging TriggeredInAppMessage (library code, not available here).
package com.google.firebase.inappmessaging.model;

public class TriggeredInAppMessage {
    public Object inAppMessage;
    public Object triggeringEvent;
}
