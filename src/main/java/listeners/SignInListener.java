/*
 * Declares the callback for a sign-in answer: status, success, message, then the user's id, name,
 * mobile, image and gender.
 */
package listeners;

import callback.LoadListener;

/** The sign-in answer. */
public interface SignInListener extends LoadListener {
    void onSignInResult(String status, String success, String message, String userId, String userName,
                        String userMobile, String userImage, String userGender);
}
