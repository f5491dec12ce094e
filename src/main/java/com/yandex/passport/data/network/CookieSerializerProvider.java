package com.yandex.passport.data.network;

import serialization.TypeSerializer;

public final class CookieSerializerProvider {
    /**
     * Returns the shared Bound singleton; every call yields the same instance.
     */
    public final TypeSerializer serializer() {
        return Bound.INSTANCE;
    }
}
