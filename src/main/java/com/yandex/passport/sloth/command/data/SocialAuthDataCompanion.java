package com.yandex.passport.sloth.command.data;

public final class SocialAuthDataCompanion {
    public final qa.a_2 serializer() {
        return SocialAuthDataSerializer.INSTANCE;
    }
}
