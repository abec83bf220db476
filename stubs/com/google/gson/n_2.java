// Stand-in for an obfuscated Gson exception class (library code, not available here).
package com.google.gson;

public class n_2 extends RuntimeException {
    public n_2(String message, int kind) {
        super(message);
    }
}
