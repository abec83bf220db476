// Stand-in for obfuscated library code (not available here).
package com.google.gson.internal;

public class f_2 {
}
