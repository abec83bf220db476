// Stand-in for Google reCAPTCHA RecaptchaAction (library code, not available here).
package com.google.android.recaptcha;

public class RecaptchaAction {
}
