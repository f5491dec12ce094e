/*
 * Supplies FinishWithItemDataSerializer.INSTANCE, the one shared serializer for
 * FinishWithItemData.
 */
package com.yandex.passport.sloth.command.data;

public final class FinishWithItemDataCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return FinishWithItemDataSerializer.INSTANCE;
    }
}
