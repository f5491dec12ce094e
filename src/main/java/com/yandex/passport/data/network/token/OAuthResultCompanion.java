/*
 * Hands out the shared OAuthResultSerializer instance rather than creating a serializer.
 */
package com.yandex.passport.data.network.token;

public final class OAuthResultCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return OAuthResultSerializer.instance;
    }
}
