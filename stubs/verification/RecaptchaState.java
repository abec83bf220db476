// Stand-in for Firebase Auth reCAPTCHA state (library code, not available here).
package verification;

public class RecaptchaState {
    public Object app;
    public Object lock;
    public Object config;
    public Object clients;
}
