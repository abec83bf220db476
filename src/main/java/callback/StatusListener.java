package callback;

/** The social sign-in answer: (status, success, message, userId, name, email, imageUrl). */
public interface StatusListener extends LoadListener {
    void onSignUpResult(String status, String success, String message, String userId, String name,
                        String email, String imageUrl);
}
