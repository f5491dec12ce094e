package com.yandex.passport.data.network.token;

/**
 * Every call returns the same shared MailishResultSerializer.
 */
public final class MailishResultCompanion {
    public final qa.a_2 serializer() {
        return MailishResultSerializer.INSTANCE;
    }
}
