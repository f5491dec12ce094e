package com.yandex.passport.data.network;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.entities.UidHelper;

/** Uid builders called on Uid's companion (Uid.Companion.createUid(environment, value)). */
public final class UidExtensions {
    private UidExtensions() {
    }

    /** The uid of [value] in [environment]. */
    public static Uid createUid(UidHelper companion, Environment environment, long value) {
        return Uid.create(environment, value);
    }
}
