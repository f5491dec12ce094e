/*
 * Supplies DeviceUnbindedDataSerializer.INSTANCE, the one shared serializer for
 * DeviceUnbindedData.
 */
package com.yandex.passport.sloth.command.data;

public final class DeviceUnbindedDataCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return DeviceUnbindedDataSerializer.INSTANCE;
    }
}
