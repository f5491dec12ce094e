package com.yandex.passport.data.network.token;

public final class CodeResultCompanion {
    /**
     * Same CodeResultSerializer instance on every call.
     */
    public final qa.a_2 serializer() {
        return CodeResultSerializer.instance;
    }
}
