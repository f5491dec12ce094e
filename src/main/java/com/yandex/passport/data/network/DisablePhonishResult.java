package com.yandex.passport.data.network;

/**
 * The disable-phonish response: its one required element, status.
 */
@kotlinx.serialization.Serializable
public final class DisablePhonishResult {
    public static final DisablePhonishResultCompanion Companion = new DisablePhonishResultCompanion();
    public final String status;

    public DisablePhonishResult(int seen, String status) {
        if (1 != (seen & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 1, DisablePhonishResultSerializer.descriptor);
        }
        this.status = status;
    }
}
