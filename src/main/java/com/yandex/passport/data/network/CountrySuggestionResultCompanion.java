/*
 * Returns the shared CountrySuggestionResultSerializer singleton, so every caller reuses one
 * serializer.
 */
package com.yandex.passport.data.network;

public final class CountrySuggestionResultCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return CountrySuggestionResultSerializer.INSTANCE;
    }
}
