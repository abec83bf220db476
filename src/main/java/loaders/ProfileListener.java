/*
 * Declares the callback for a user_profile answer: status, success, message, then name, email,
 * phone and image.
 */
package loaders;

import callback.LoadListener;

/** The user_profile answer. */
public interface ProfileListener extends LoadListener {
    void onProfileLoaded(String status, String success, String message, String name, String email,
                         String phone, String image);
}
