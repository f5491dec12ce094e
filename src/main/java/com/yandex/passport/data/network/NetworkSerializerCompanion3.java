/*
 * Returns the static field SerializerHolder3.a, typed as a KSerializer, on each call.
 */
package com.yandex.passport.data.network;


public final class NetworkSerializerCompanion3 {
    public final kotlinx.serialization.KSerializer serializer() {
        return SerializerHolder3.a;
    }
}
