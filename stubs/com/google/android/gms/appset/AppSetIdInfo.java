// Stand-in for Google Play services AppSetIdInfo (library code, not available here).
package com.google.android.gms.appset;

public class AppSetIdInfo {
}
