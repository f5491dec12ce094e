/*
 * Hands out the shared serializer for ReadyData.
 */
package com.yandex.passport.sloth.command.data;

import kotlinx.serialization.KSerializer;

public final class ReadyDataCompanion {
    public final KSerializer serializer() {
        return ReadyDataSerializer.INSTANCE;
    }
}
