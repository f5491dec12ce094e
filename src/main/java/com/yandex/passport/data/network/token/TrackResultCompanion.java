/*
 * Hands out the shared TrackResultSerializer instance rather than creating a serializer.
 */
package com.yandex.passport.data.network.token;

public final class TrackResultCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return TrackResultSerializer.instance;
    }
}
