// Stand-in for Firebase In-App Messaging DisplayCallbacksImpl (library code, not available here).
package com.google.firebase.inappmessaging.internal;

public class DisplayCallbacksImpl {
    public DisplayCallbacksImpl(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object message, Object event) {
    }
}
