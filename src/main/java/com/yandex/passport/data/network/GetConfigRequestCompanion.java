/*
 * Returns GetConfigRequest.INSTANCE as the serializer for this type.
 */
package com.yandex.passport.data.network;

import kotlinx.serialization.KSerializer;

public final class GetConfigRequestCompanion {
    public final KSerializer serializer() {
        return GetConfigRequest.INSTANCE;
    }
}
