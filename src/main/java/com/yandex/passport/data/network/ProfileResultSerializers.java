package com.yandex.passport.data.network;

public final class ProfileResultSerializers {
    /**
     * Always hands back the one shared ProfileResultSerializer instance, never a new one.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return ProfileResultSerializer.INSTANCE;
    }
}
