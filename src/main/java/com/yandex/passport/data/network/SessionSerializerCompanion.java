/*
 * Hands out the serializer singleton held in SessionData.INSTANCE.
 */
package com.yandex.passport.data.network;

import kotlinx.serialization.KSerializer;

public final class SessionSerializerCompanion {
    public final KSerializer serializer()
    {
        return SessionData.INSTANCE;
    }
}
