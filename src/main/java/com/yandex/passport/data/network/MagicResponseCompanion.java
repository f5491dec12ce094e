/*
 * Returns the shared MagicResponseSerializer instance as the serializer for MagicResponse.
 */
package com.yandex.passport.data.network;

import kotlinx.serialization.KSerializer;

public final class MagicResponseCompanion {
    public final KSerializer serializer() {
        return MagicResponseSerializer.INSTANCE;
    }
}
