// Stand-in for Google Cast Session (library code, not available here).
package com.google.android.gms.cast.framework;

public class Session {
}
