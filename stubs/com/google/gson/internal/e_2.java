// Stand-in for an obfuscated library class in a repackaged namespace (library code, not available here).
package com.google.gson.internal;

public class e_2 {
}
