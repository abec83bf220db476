// Stand-in for AppMetrica FunctionWithThrowable (library code, not available here).
package io.appmetrica.analytics.coreapi.internal.backport;

public interface FunctionWithThrowable<I, O> {
    O apply(I input) throws Throwable;
}
