package com.yandex.passport.data.network;

/**
 * The send-auth-to-track response: its one required element, status.
 */
@kotlinx.serialization.Serializable
public final class SendAuthToTrackResult {
    public final String status;

    public SendAuthToTrackResult(int seen, String status) {
        if (1 != (seen & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 1, SendAuthToTrackResultSerializer.descriptor);
        }
        this.status = status;
    }
}
