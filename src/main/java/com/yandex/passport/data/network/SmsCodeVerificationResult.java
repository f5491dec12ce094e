package com.yandex.passport.data.network;

/**
 * The SMS code verification response: its one required element, status.
 */
@kotlinx.serialization.Serializable
public final class SmsCodeVerificationResult {
    public final String status;

    public SmsCodeVerificationResult(int seen, String status) {
        if (1 != (seen & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 1, SmsCodeResultSerializer.descriptor);
        }
        this.status = status;
    }
}
