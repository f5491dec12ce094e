package com.yandex.passport.data.network;

public final class ProfileResultSerializers {
    /**
     * Always hands back the one shared ProfileResultSerializer instance, never a new one.
     */
    public final qa.a_2 serializer() {
        return ProfileResultSerializer.INSTANCE;
    }
}
