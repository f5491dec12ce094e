/*
 * Hands out the single PhonishSerializer.INSTANCE as a kotlinx KSerializer.
 */
package com.yandex.passport.data.network;

import kotlinx.serialization.KSerializer;

public final class PhonishSerializerProvider {
    public final KSerializer serializer() {
        return PhonishSerializer.INSTANCE;
    }
}
