package com.yandex.passport.data.network;

public final class CountrySuggestionResultCompanion {
    /**
     * Always hands back the one shared CountrySuggestionResultSerializer instance, never a new
     * one.
     */
    public final qa.a_2 serializer() {
        return CountrySuggestionResultSerializer.INSTANCE;
    }
}
