package com.yandex.srow.internal;

import com.yandex.srow.api.PassportEnvironment;
import com.yandex.srow.api.PassportUid;

/** An account's uid: its value in the given environment (as the API's exceptions report it). */
public final class AccountUid implements PassportUid {

    private final PassportEnvironment environment;
    private final long value;

    public AccountUid(PassportEnvironment environment, long value) {
        this.environment = environment;
        this.value = value;
    }

    @Override
    public PassportEnvironment getEnvironment() {
        return environment;
    }

    @Override
    public long getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "AccountUid{environment=" + environment + ", value=" + value + '}';
    }
}
