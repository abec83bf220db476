// Stand-in for Firebase In-App Messaging DisplayCallbacksFactory (library code, not available here).
package com.google.firebase.inappmessaging.internal;

public class DisplayCallbacksFactory {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
}
