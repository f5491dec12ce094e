/*
 * Supplies the single SendAuthToTrackResultSerializerHolder instance as this type's KSerializer.
 */
package com.yandex.passport.data.network;

import kotlinx.serialization.KSerializer;

public final class SendAuthToTrackRequestSerializers {

    public final KSerializer serializer() {
        return SendAuthToTrackResultSerializerHolder.INSTANCE;
    }
}
