package com.yandex.passport.data.network;

public final class SerializerAccessor2 {

    /**
     * Always returns the same shared instance, never a new one.
     */
    public final qa.a_2 serializer() {
        return ResultSerializer.INSTANCE;
    }
}
