package com.yandex.passport.data.network;

/**
 * The try-add-plus-device response: its one required element, result.
 */
@kotlinx.serialization.Serializable
public final class TryAddPlusDeviceResult {
    public static final TryAddPlusDeviceResultCompanion Companion = new TryAddPlusDeviceResultCompanion();
    public final String result;

    public TryAddPlusDeviceResult(int seen, String result) {
        if (1 != (seen & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 1, TryAddPlusDeviceResultSerializer.descriptor);
        }
        this.result = result;
    }
}
