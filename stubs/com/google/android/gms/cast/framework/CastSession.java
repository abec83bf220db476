// Stand-in for Google Cast CastSession (library code, not available here).
package com.google.android.gms.cast.framework;

public class CastSession extends Session {
}
