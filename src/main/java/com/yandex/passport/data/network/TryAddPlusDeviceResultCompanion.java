/*
 * Returns the shared TryAddPlusDeviceResultSerializer singleton, so every caller reuses one
 * serializer.
 */
package com.yandex.passport.data.network;

public final class TryAddPlusDeviceResultCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return TryAddPlusDeviceResultSerializer.INSTANCE;
    }
}
