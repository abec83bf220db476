// Stand-in for a merged library Runnable under a OneSignal name (obfuscated library code, not available here).
package com.onesignal.core.internal.application.impl;

public final class a_2 implements Runnable {
    public a_2(int kind, Object owner, Object callback, Object executor) {
    }

    @Override
    public void run() {
    }
}
