/*
 * Returns the shared ResponseSerializer instance as the serializer for this type.
 */
package com.yandex.passport.data.network;

import kotlinx.serialization.KSerializer;

public final class ResponseCompanion {
    public final KSerializer serializer() {
        return ResponseSerializer.INSTANCE;
    }
}
