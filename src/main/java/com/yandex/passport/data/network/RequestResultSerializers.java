package com.yandex.passport.data.network;

public final class RequestResultSerializers {
    /**
     * Always hands back the one shared RequestResultSerializer instance, never a new one.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return RequestResultSerializer.INSTANCE;
    }
}
