package com.yandex.passport.internal.entities;

import com.yandex.passport.internal.Environment;

/** Uid's companion: builds a Uid of this SDK from one handed in. */
public final class UidHelper {
    public static Uid from(Uid uid) {
        return new Uid(Environment.from(uid.environment.getInteger()), uid.value);
    }

    public static Uid copy(Uid uid) {
        return from(uid);
    }

    /** The same copy, as the router contract passes a host's uid on. */
    public static Uid toUid(Uid uid) {
        return from(uid);
    }

    /** The uid a result bundle carries (Uid.toBundle's "passport-uid"); throws when it has none. */
    public static Uid fromBundle(android.os.Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(Uid.class.getClassLoader());
            Uid uid = bundle.getParcelable("passport-uid");
            if (uid != null) {
                return uid;
            }
        }
        throw new IllegalStateException("No uid in the result bundle");
    }
}
