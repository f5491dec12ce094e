/*
 * Returns the static field SmsCodeResultSerializerHolder0.a, typed as a KSerializer, on each call.
 */
package com.yandex.passport.data.network;


public final class NetworkSerializerCompanion0 {
    public final kotlinx.serialization.KSerializer serializer() {
        return SmsCodeResultSerializerHolder0.a;
    }
}
