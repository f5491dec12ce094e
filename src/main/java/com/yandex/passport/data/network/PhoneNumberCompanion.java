/*
 * Returns the shared PhoneNumberSerializer instance as the serializer for PhoneNumber.
 */
package com.yandex.passport.data.network;

import kotlinx.serialization.KSerializer;

public final class PhoneNumberCompanion {
    public final KSerializer serializer() {
        return PhoneNumberSerializer.INSTANCE;
    }
}
