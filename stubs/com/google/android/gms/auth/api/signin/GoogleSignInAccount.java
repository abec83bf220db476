// Stand-in for Google Sign-In GoogleSignInAccount (library code, not available here).
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public final class GoogleSignInAccount {
    public Uri getPhotoUrl() {
        return null;
    }

    public String getDisplayName() {
        return null;
    }

    public String getEmail() {
        return null;
    }

    public String getId() {
        return null;
    }
}
