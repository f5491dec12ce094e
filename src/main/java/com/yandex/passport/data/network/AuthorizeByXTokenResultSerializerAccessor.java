/*
 * Returns the single shared AuthorizeByXTokenResultSerializer instance on every call.
 */
package com.yandex.passport.data.network;

public final class AuthorizeByXTokenResultSerializerAccessor {
    public final kotlinx.serialization.KSerializer serializer() {
        return AuthorizeByXTokenResultSerializer.INSTANCE;
    }
}
