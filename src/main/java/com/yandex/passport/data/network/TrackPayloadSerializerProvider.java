/*
 * Exposes the shared TrackPayloadSerializer.INSTANCE as a kotlinx serialization KSerializer.
 */
package com.yandex.passport.data.network;

import kotlinx.serialization.KSerializer;

public final class TrackPayloadSerializerProvider {
    public final KSerializer serializer() {
        return TrackPayloadSerializer.INSTANCE;
    }
}
