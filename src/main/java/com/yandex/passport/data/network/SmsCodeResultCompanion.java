package com.yandex.passport.data.network;

import qa.KSerializer;

public final class SmsCodeResultCompanion {
    /**
     * Returns the single SmsCodeResultSerializer created in its static initializer.
     */
    public final KSerializer serializer() {
        return SmsCodeResultSerializer.instance;
    }
}
