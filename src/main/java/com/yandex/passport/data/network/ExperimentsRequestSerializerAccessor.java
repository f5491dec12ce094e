package com.yandex.passport.data.network;

public final class ExperimentsRequestSerializerAccessor {

    public final qa.a_2 serializer() {
        return ExperimentsRequestPassportSerializer.INSTANCE;
    }
}
