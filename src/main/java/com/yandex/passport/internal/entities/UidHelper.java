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
}
