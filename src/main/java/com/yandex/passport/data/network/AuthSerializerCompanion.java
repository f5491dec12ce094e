/*
 * Hands out the serializer singleton held in AuthData.INSTANCE.
 */
package com.yandex.passport.data.network;

import kotlinx.serialization.KSerializer;

public final class AuthSerializerCompanion
{
    public final KSerializer serializer()
    {
        return AuthData.INSTANCE;
    }
}
