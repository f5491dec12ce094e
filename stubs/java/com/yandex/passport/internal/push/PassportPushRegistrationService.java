// Stand-in: the sign-in SDK's push registration service (PassportPushRegistrationService), not in the tree; the push tasks enqueue their intents to it, it registers nothing.
package com.yandex.passport.internal.push;

import android.content.Intent;

import androidx.core.app.JobIntentService;

public class PassportPushRegistrationService extends JobIntentService {
    /** The job id the push tasks enqueue their work under. */
    public static final int JOB_ID = 542961;

    @Override
    protected void onHandleWork(Intent intent) {
    }
}
