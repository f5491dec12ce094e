/*
 * Returns the static field HelpScreenContent.a, typed as a KSerializer, on each call.
 */
package com.yandex.passport.data.network;


public final class NetworkSerializerCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return HelpScreenContent.a;
    }
}
