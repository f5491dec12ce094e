package com.yandex.suggest.helpers;

import android.text.TextUtils;

import androidx.annotation.Nullable;

/**
 * Whether a request can be tied to a user, so that the server may use the user's history.
 */
public final class UserIdentityChecker {

    private UserIdentityChecker() {
    }

    /** True when any of the user's identifiers is present. */
    public static boolean isUserIdentified(@Nullable final String sessionId, @Nullable final String oAuthToken,
                                           @Nullable final String uuid, @Nullable final String yandexUid) {
        return !TextUtils.isEmpty(sessionId) || !TextUtils.isEmpty(oAuthToken)
                || !TextUtils.isEmpty(uuid) || !TextUtils.isEmpty(yandexUid);
    }
}
