/*
 * Returns the serializer singleton GetCodeResultCompanionHolder.INSTANCE to callers.
 */
package com.yandex.passport.data.network;

import kotlinx.serialization.KSerializer;

public final class GetCodeResultCompanion {
    public final KSerializer serializer()
    {
        return GetCodeResultCompanionHolder.INSTANCE;
    }
}
