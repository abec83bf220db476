// Stand-in for Firebase Auth OAuthProvider (library code, not available here).
package com.google.firebase.auth;

public final class OAuthProvider {
    public static Builder newBuilder(String providerId) {
        return new Builder();
    }

    public static final class Builder {
        public OAuthProvider build() {
            return new OAuthProvider();
        }
    }
}
