// Stand-in for Google reCAPTCHA Recaptcha (library code, not available here).
package com.google.android.recaptcha;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** No reCAPTCHA service is rebuilt here: getting a client fails. */
public final class Recaptcha {
    public static Task<RecaptchaTasksClient> getTasksClient(Application application, String siteKey) {
        return Tasks.forException(new RecaptchaException());
    }
}
