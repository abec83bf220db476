// Stand-in for StartApp (Start.io) Ad (library code, not available here).
package com.startapp.sdk.adsbase;

public class Ad {
}
