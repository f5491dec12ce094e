package com.yandex.passport.data.network;

/**
 * The suggested-language response: status is required, language may be left out.
 */
@kotlinx.serialization.Serializable
public final class SuggestedLanguageResult {
    public static final SuggestedLanguageResultCompanion Companion = new SuggestedLanguageResultCompanion();
    public final String status;
    public final String language;

    public SuggestedLanguageResult(int seen, String status, String language) {
        if (1 != (seen & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 1, SuggestedLanguageResultSerializer.descriptor);
        }
        this.status = status;
        this.language = (seen & 2) == 0 ? null : language;
    }
}
