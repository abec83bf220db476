// Stand-in for media3 DefaultLoadErrorHandlingPolicy (library code, not available here).
package com.google.gson.internal;

public final class g_2 {
    public g_2(int minimumLoadableRetryCount) {
    }
}
