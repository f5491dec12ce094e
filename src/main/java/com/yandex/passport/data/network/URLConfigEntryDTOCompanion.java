/*
 * Returns the shared URLConfigEntryDTOSerializer instance as the serializer for URLConfigEntryDTO.
 */
package com.yandex.passport.data.network;

import kotlinx.serialization.KSerializer;

public final class URLConfigEntryDTOCompanion {
    public final KSerializer serializer() {
        return URLConfigEntryDTOSerializer.INSTANCE;
    }
}
