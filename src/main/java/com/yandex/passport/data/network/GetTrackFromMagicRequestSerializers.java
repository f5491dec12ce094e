/*
 * Supplies the single shared GetTrackFromMagicRequestSerializer instance wherever a KSerializer is
 * asked for.
 */
package com.yandex.passport.data.network;

import kotlinx.serialization.KSerializer;

public final class GetTrackFromMagicRequestSerializers {

    public final KSerializer serializer() {
        return GetTrackFromMagicRequestSerializer.INSTANCE;
    }
}
