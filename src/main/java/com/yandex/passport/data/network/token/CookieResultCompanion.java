/*
 * Hands out the shared CookieResultSerializer instance rather than creating a serializer.
 */
package com.yandex.passport.data.network.token;

public final class CookieResultCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return CookieResultSerializer.instance;
    }
}
