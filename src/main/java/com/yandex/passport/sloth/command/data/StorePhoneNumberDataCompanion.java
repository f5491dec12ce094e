/*
 * Supplies StorePhoneNumberDataSerializer.INSTANCE, the one shared serializer for
 * StorePhoneNumberData.
 */
package com.yandex.passport.sloth.command.data;

public final class StorePhoneNumberDataCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return StorePhoneNumberDataSerializer.INSTANCE;
    }
}
