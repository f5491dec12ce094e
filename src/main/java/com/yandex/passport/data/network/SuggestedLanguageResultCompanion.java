/*
 * Returns the serializer singleton SuggestedLanguageResultSerializer.INSTANCE to callers.
 */
package com.yandex.passport.data.network;

import kotlinx.serialization.KSerializer;

public final class SuggestedLanguageResultCompanion {

    public final KSerializer serializer() {
        return SuggestedLanguageResultSerializer.INSTANCE;
    }
}
