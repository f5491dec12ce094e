/*
 * Hands out the one shared AuthResultSerializer instance to callers needing it.
 */
package com.yandex.passport.data.network;

public final class AuthResultSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return AuthResultSerializer.INSTANCE;
    }
}
