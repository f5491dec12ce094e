package com.yandex.passport.data.network.token;

/**
 * The OAuth token response: its one required element, access_token.
 */
@kotlinx.serialization.Serializable
public final class OAuthResult {
    public static final OAuthResultCompanion Companion = new OAuthResultCompanion();
    public final String accessToken;

    public OAuthResult(int seen, String accessToken) {
        if (1 != (seen & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 1, OAuthResultSerializer.descriptor);
        }
        this.accessToken = accessToken;
    }
}
