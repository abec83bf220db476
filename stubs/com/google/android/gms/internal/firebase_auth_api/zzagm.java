// Stand-in for Firebase Auth internal reCAPTCHA config (obfuscated library code, not available here).
package com.google.android.gms.internal.firebase_auth_api;

public class zzagm {
    public String zza() {
        return null;
    }
}
