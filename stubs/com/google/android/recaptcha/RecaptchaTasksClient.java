// Stand-in for Google reCAPTCHA RecaptchaTasksClient (library code, not available here).
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;

public interface RecaptchaTasksClient {
    Task<String> executeTask(RecaptchaAction action);
}
