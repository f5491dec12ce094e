package com.yandex.passport.data.network.token;

public final class OAuthResultCompanion {
    /**
     * Always returns the shared singleton and never builds a new one.
     */
    public final qa.a_2 serializer() {
        return OAuthResultSerializer.instance;
    }
}
