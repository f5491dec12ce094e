package com.yandex.passport.data.network.token;

public final class ForwardResultCompanion {
    /**
     * Same ForwardResultSerializer instance on every call.
     */
    public final qa.a_2 serializer() {
        return ForwardResultSerializer.instance;
    }
}
