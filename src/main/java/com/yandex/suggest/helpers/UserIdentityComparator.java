package com.yandex.suggest.helpers;

import androidx.annotation.Nullable;

import com.yandex.suggest.UserIdentity;

import java.util.Comparator;

/**
 * Orders user identities by their identifiers (passport uid, passport session, OAuth token,
 * yandexuid, uuid, device id, i-cookie), a missing one first; identities with the same identifiers
 * compare equal.
 */
public final class UserIdentityComparator implements Comparator<UserIdentity> {

    public static final UserIdentityComparator INSTANCE = new UserIdentityComparator();

    private UserIdentityComparator() {
    }

    @Override
    public int compare(final UserIdentity first, final UserIdentity second) {
        int result = compare(first.passportUid, second.passportUid);
        if (result == 0) {
            result = compare(first.passportSessionId, second.passportSessionId);
        }
        if (result == 0) {
            result = compare(first.oAuthToken, second.oAuthToken);
        }
        if (result == 0) {
            result = compare(first.yandexUidCookie, second.yandexUidCookie);
        }
        if (result == 0) {
            result = compare(first.uuid, second.uuid);
        }
        if (result == 0) {
            result = compare(first.deviceId, second.deviceId);
        }
        if (result == 0) {
            result = compare(first.iCookie, second.iCookie);
        }
        return result;
    }

    private static int compare(@Nullable final String first, @Nullable final String second) {
        if (first == null) {
            return second == null ? 0 : -1;
        }
        return second == null ? 1 : first.compareTo(second);
    }
}
