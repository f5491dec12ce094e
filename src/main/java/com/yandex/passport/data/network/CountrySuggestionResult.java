package com.yandex.passport.data.network;

import java.util.List;

/**
 * The country suggestion response: status and the suggested countries, both required.
 */
@kotlinx.serialization.Serializable
public final class CountrySuggestionResult {
    public static final CountrySuggestionResultCompanion Companion = new CountrySuggestionResultCompanion();
    /** Slot 1 reads and writes the country list; status is a plain string. */
    public static final kotlinx.serialization.KSerializer[] typeSerializers = {
            null, new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE)};
    public final String status;
    public final List<String> countries;

    public CountrySuggestionResult(int seen, String status, List<String> countries) {
        if (3 != (seen & 3)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 3, CountrySuggestionResultSerializer.descriptor);
        }
        this.status = status;
        this.countries = countries;
    }
}
