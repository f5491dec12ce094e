/*
 * Returns the single shared DeviceAuthorizationResultSerializer instance as the serializer for
 * DeviceAuthorizationResult.
 */
package com.yandex.passport.data.network;

import kotlinx.serialization.KSerializer;

public final class DeviceAuthorizationResultCompanion {
    public final KSerializer serializer() {
        return DeviceAuthorizationResultSerializer.INSTANCE;
    }
}
