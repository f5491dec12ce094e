package com.yandex.srow.api.internal;

import android.content.Context;
import android.content.Intent;

import com.yandex.srow.api.PassportAccount;
import com.yandex.srow.api.PassportApi;
import com.yandex.srow.api.PassportUserCredentials;
import com.yandex.srow.api.UserCredentials;
import com.yandex.srow.internal.AutoLoginPropertiesFactory;

/**
 * Extends the public PassportApi with smartlock auto-login switches, creation of a retry intent,
 * and login by user credentials. These methods exist only on this interface, so callers need this
 * type rather than PassportApi to reach them.
 */
public interface PassportInternalApi extends PassportApi {
    /**
     * Indicates whether auto login from smartlock is disabled.
     *
     * @return true if auto login from smartlock is disabled.
     */
    boolean isAutoLoginFromSmartlockDisabled();

    /**
     * Enables or disables auto login from smartlock.
     *
     * @param isDisabled true if you want to disable auto login from smartlock.
     */
    void setAutoLoginFromSmartlockDisabled(boolean isDisabled);

    /**
     * Creates an intent to retry auto login with the given user credentials.
     *
     * @param context context
     * @param autoLoginPropertiesFactory properties
     * @param userCredentials user credentials
     * @param shouldIgnoreExplicitLogout true if an explicit logout should be ignored, false otherwise.
     * @return intent to start an activity.
     */
    Intent createAutoLoginRetryIntent(Context context,
                                      AutoLoginPropertiesFactory autoLoginPropertiesFactory,
                                      UserCredentials userCredentials,
                                      boolean shouldIgnoreExplicitLogout);

    /**
     * Authorize the user by user credentials.
     *
     * @param userCredentials Credentials of the user to log in.
     *
     * @return Logged in user info.
     */
    PassportAccount authorizeByUserCredentials(PassportUserCredentials userCredentials);
}
