// Stand-in for Firebase Auth internal type (obfuscated library code, not available here).
package com.google.firebase.auth.internal;

public class zzad {
}
