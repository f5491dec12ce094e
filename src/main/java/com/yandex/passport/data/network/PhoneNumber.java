package com.yandex.passport.data.network;

/**
 * A phone number in its international form, the one required element.
 */
@kotlinx.serialization.Serializable
public final class PhoneNumber {
    public final String international;

    public PhoneNumber(int seen, String international) {
        if (1 != (seen & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 1, PhoneNumberSerializer.descriptor);
        }
        this.international = international;
    }
}
