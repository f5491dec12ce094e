/*
 * Returns the serializer singleton GetCodeResultSerializer.INSTANCE to callers.
 */
package com.yandex.passport.data.network;

import kotlinx.serialization.KSerializer;

public final class ProfileSerializerCompanion {
    public final KSerializer serializer()
    {
        return GetCodeResultSerializer.INSTANCE;
    }
}
