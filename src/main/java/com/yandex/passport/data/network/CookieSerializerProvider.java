/*
 * Returns the shared Bound.INSTANCE as a kotlinx serializer.
 */
package com.yandex.passport.data.network;

import kotlinx.serialization.KSerializer;

public final class CookieSerializerProvider {
    public final KSerializer serializer() {
        return Bound.INSTANCE;
    }
}
