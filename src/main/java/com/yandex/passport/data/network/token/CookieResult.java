package com.yandex.passport.data.network.token;

/**
 * The cookie exchange response: status and access_token, both required.
 */
@kotlinx.serialization.Serializable
public final class CookieResult {
    public static final CookieResultCompanion Companion = new CookieResultCompanion();
    public final String status;
    public final String accessToken;

    public CookieResult(int seen, String status, String accessToken) {
        if (3 != (seen & 3)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 3, CookieResultSerializer.descriptor);
        }
        this.status = status;
        this.accessToken = accessToken;
    }
}
