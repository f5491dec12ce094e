package com.yandex.passport.data.network;

import serialization.TypeSerializer;

public final class PhonishSerializerProvider {
    /**
     * Returns the shared PhonishSerializer singleton, never a new instance.
     */
    public final TypeSerializer serializer() {
        return PhonishSerializer.INSTANCE;
    }
}
