/*
 * Returns the static INSTANCE of ClientOrMasterTokenResultSerializer to every caller.
 */
package com.yandex.passport.data.network;

public final class SerializerAccessor1 {
    public final kotlinx.serialization.KSerializer serializer() {
        return ClientOrMasterTokenResultSerializer.INSTANCE;
    }
}
