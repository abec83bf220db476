// Stand-in for Google Sign-In GoogleSignInClient (library code, not available here).
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public final class GoogleSignInClient {
    /** No sign-in screen exists here; the intent only names the sign-in action. */
    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }
}
