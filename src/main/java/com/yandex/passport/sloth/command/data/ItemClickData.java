package com.yandex.passport.sloth.command.data;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** The data of the page's itemClickHandler command: the clicked item. */
@Serializable
public final class ItemClickData {
    public static final ItemClickDataCompanion Companion = new ItemClickDataCompanion();
    public final String item;

    public ItemClickData(int seenMask, String item) {
        // the required "item" element must have been read
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, ItemClickDataSerializer.descriptor);
            throw null;
        }
        this.item = item;
    }
}
