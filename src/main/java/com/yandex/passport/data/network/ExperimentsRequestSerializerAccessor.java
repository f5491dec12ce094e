/*
 * Returns the single shared ExperimentsRequestPassportSerializer instance, which handles Passport.
 */
package com.yandex.passport.data.network;

public final class ExperimentsRequestSerializerAccessor {

    public final kotlinx.serialization.KSerializer serializer() {
        return ExperimentsRequestPassportSerializer.INSTANCE;
    }
}
