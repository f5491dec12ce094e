/*
 * Returns the shared MagicStateSerializer instance as the serializer for this type.
 */
package com.yandex.passport.data.network;

import kotlinx.serialization.KSerializer;

public final class MagicStateCompanion {
    public final KSerializer serializer() {
        return MagicStateSerializer.INSTANCE;
    }
}
