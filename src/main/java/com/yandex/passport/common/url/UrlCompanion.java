package com.yandex.passport.common.url;

import serial.ValueSerializer;

public final class UrlCompanion {
    /**
     * Every call returns a new UrlSerializer rather than a shared one.
     */
    public final ValueSerializer serializer() {
        return new UrlSerializer(0);
    }
}
