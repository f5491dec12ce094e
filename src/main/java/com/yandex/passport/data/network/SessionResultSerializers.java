/*
 * Returns the shared SessionResultSerializer singleton, so every caller reuses one serializer.
 */
package com.yandex.passport.data.network;

public final class SessionResultSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return SessionResultSerializer.INSTANCE;
    }
}
