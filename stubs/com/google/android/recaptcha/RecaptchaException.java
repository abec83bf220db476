// Stand-in for Google reCAPTCHA RecaptchaException (library code, not available here).
package com.google.android.recaptcha;

public class RecaptchaException extends Exception {
}
