package com.yandex.passport.data.network;

import serialization.TypeSerializer;

public final class TrackPayloadSerializerProvider {
    /**
     * Returns the shared TrackPayloadSerializer singleton on every call.
     */
    public final TypeSerializer serializer() {
        return TrackPayloadSerializer.INSTANCE;
    }
}
