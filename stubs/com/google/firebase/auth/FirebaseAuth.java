// Stand-in for Firebase Auth FirebaseAuth (library code, not available here).
package com.google.firebase.auth;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** No sign-in service is rebuilt here: every sign-in flow reports that it was cancelled. */
public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Signs out; no user is ever signed in here. */
    public void d() {
    }

    public Task<Object> startActivityForSignInWithProvider(Activity activity, OAuthProvider provider) {
        return Tasks.forException(new Exception("The sign-in was cancelled."));
    }
}
