/*
 * Holds a required device id built by DeviceUnbindedDataSerializer, and refuses to build when the
 * decoder never saw that element.
 */
package com.yandex.passport.sloth.command.data;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DeviceUnbindedData {
    public static final DeviceUnbindedDataCompanion Companion = new DeviceUnbindedDataCompanion();
    public final String deviceId;

    /**
     * seenMask is the decoder's bit set of elements read: mask 1 passes, while mask 0 (deviceId
     * absent) throws before the field is set.
     */
    public DeviceUnbindedData(int seenMask, String deviceId) {
        // the required "deviceId" element must have been read
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, DeviceUnbindedDataSerializer.descriptor);
            throw null;
        }
        this.deviceId = deviceId;
    }
}
