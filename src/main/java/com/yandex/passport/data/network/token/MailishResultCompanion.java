/*
 * Hands out the shared MailishResultSerializer instance rather than creating a serializer.
 */
package com.yandex.passport.data.network.token;

public final class MailishResultCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return MailishResultSerializer.INSTANCE;
    }
}
