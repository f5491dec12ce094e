/*
 * Supplies kotlinx.serialization with DisablePhonishResultSerializer.INSTANCE whenever
 * serializer() is called.
 */
package com.yandex.passport.data.network;

import kotlinx.serialization.KSerializer;

public final class DisablePhonishResultCompanion {
    public final KSerializer serializer() {
        return DisablePhonishResultSerializer.INSTANCE;
    }
}
