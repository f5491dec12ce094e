package com.yandex.passport.data.network.token;

public final class CookieResultCompanion {
    /**
     * Always the shared CookieResultSerializer singleton.
     */
    public final qa.a_2 serializer() {
        return CookieResultSerializer.instance;
    }
}
