/*
 * Hands out the shared serializer for ItemClickData.
 */
package com.yandex.passport.sloth.command.data;

import kotlinx.serialization.KSerializer;

public final class ItemClickDataCompanion {
    public final KSerializer serializer() {
        return ItemClickDataSerializer.INSTANCE;
    }
}
