/*
 * Hands out the shared ForwardResultSerializer instance rather than creating a serializer.
 */
package com.yandex.passport.data.network.token;

public final class ForwardResultCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ForwardResultSerializer.instance;
    }
}
