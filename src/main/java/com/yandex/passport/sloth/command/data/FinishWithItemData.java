package com.yandex.passport.sloth.command.data;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** The data of the page's finishWithItem command: the chosen item and its optional params. */
@Serializable
public final class FinishWithItemData {
    public static final FinishWithItemDataCompanion Companion = new FinishWithItemDataCompanion();
    public final String item;
    public final String params;

    public FinishWithItemData(int seenMask, String item, String params) {
        // the required "item" element must have been read; "params" is optional
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, FinishWithItemDataSerializer.descriptor);
            throw null;
        }
        this.item = item;
        this.params = (seenMask & 2) == 0 ? null : params;
    }
}
