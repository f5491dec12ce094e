package com.yandex.passport.data.network;

import kotlinx.serialization.KSerializer;

/**
 * Every call returns the same shared TrackPayloadResultSerializer.INSTANCE object.
 */
public final class TrackPayloadResultCompanion {
    public final KSerializer serializer() {
        return TrackPayloadResultSerializer.INSTANCE;
    }
}
