/*
 * Supplies kotlinx.serialization with MasterTokenResultSerializer.INSTANCE whenever serializer()
 * is called.
 */
package com.yandex.passport.data.network;

import kotlinx.serialization.KSerializer;

public final class MasterTokenResultCompanion {
    public final KSerializer serializer() {
        return MasterTokenResultSerializer.INSTANCE;
    }
}
