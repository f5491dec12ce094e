/*
 * Returns the static INSTANCE of GetUserInfoResponseSerializer to every caller.
 */
package com.yandex.passport.data.network;

public final class SerializerAccessor3 {

    public final kotlinx.serialization.KSerializer serializer() {
        return GetUserInfoResponseSerializer.INSTANCE;
    }
}
