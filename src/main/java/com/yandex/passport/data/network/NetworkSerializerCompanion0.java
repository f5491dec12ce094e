package com.yandex.passport.data.network;

import qa.KSerializer;

public final class NetworkSerializerCompanion0 {
    /**
     * Returns the shared serializer held by SmsCodeResultSerializerHolder0 instead of building
     * one.
     */
    public final KSerializer serializer() {
        return SmsCodeResultSerializerHolder0.a;
    }
}
