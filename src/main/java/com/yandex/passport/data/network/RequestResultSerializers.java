package com.yandex.passport.data.network;

public final class RequestResultSerializers {
    /**
     * Always hands back the one shared RequestResultSerializer instance, never a new one.
     */
    public final qa.a_2 serializer() {
        return RequestResultSerializer.INSTANCE;
    }
}
