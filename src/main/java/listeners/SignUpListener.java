/*
 * Declares the callback for a registration answer: status, success, message, then the user's id,
 * name, email and mobile.
 */
package listeners;

import callback.LoadListener;

/** The registration answer. */
public interface SignUpListener extends LoadListener {
    void onSignUpResult(String status, String success, String message, String userId, String userName,
                        String userEmail, String userMobile);
}
