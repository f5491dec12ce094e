package com.yandex.passport.data.network;

/**
 * The device authorization response: its one required element, status.
 */
@kotlinx.serialization.Serializable
public final class DeviceAuthorizationResult {
    public final String status;

    public DeviceAuthorizationResult(int seen, String status) {
        if (1 != (seen & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 1, DeviceAuthorizationResultSerializer.descriptor);
        }
        this.status = status;
    }
}
