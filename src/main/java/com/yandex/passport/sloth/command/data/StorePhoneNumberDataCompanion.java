package com.yandex.passport.sloth.command.data;

public final class StorePhoneNumberDataCompanion {
    public final qa.a_2 serializer() {
        return StorePhoneNumberDataSerializer.INSTANCE;
    }
}
