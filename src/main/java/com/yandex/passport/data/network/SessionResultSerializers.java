package com.yandex.passport.data.network;

public final class SessionResultSerializers {
    /**
     * Always hands back the one shared SessionResultSerializer instance, never a new one.
     */
    public final qa.a_2 serializer() {
        return SessionResultSerializer.INSTANCE;
    }
}
