package com.yandex.passport.sloth.command.data;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** The data of the page's ready command: the status the page reports (may be null). */
@Serializable
public final class ReadyData {
    public static final ReadyDataCompanion Companion = new ReadyDataCompanion();
    public final String status;

    public ReadyData(int seenMask, String status) {
        // the required "status" element must have been read
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, ReadyDataSerializer.descriptor);
            throw null;
        }
        this.status = status;
    }
}
