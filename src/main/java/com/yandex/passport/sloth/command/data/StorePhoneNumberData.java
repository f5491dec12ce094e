package com.yandex.passport.sloth.command.data;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** The data of the page's storePhoneNumber command: the phone number to keep. */
@Serializable
public final class StorePhoneNumberData {
    public static final StorePhoneNumberDataCompanion Companion = new StorePhoneNumberDataCompanion();
    public final String phoneNumber;

    public StorePhoneNumberData(int seenMask, String phoneNumber) {
        // the required "phoneNumber" element must have been read
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, StorePhoneNumberDataSerializer.descriptor);
            throw null;
        }
        this.phoneNumber = phoneNumber;
    }
}
