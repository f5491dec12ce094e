/*
 * Hands out the shared CodeResultSerializer instance rather than creating a serializer.
 */
package com.yandex.passport.data.network.token;

public final class CodeResultCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return CodeResultSerializer.instance;
    }
}
