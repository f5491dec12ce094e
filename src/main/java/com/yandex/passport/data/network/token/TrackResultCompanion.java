package com.yandex.passport.data.network.token;

public final class TrackResultCompanion {
    /**
     * Same TrackResultSerializer instance on every call.
     */
    public final qa.a_2 serializer() {
        return TrackResultSerializer.instance;
    }
}
