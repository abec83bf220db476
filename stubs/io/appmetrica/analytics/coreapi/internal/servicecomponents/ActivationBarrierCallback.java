// Stand-in for AppMetrica ActivationBarrierCallback (library code, not available here).
package io.appmetrica.analytics.coreapi.internal.servicecomponents;

public interface ActivationBarrierCallback {
    void onWaitFinished();
}
