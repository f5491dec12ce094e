package com.yandex.passport.sloth.command.data;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** The data of the page's getXTokenClientId command: the login whose x-token client id is asked for (may be null). */
@Serializable
public final class GetXTokenClientIdData {
    public static final GetXTokenClientIdDataCompanion Companion = new GetXTokenClientIdDataCompanion();
    public final String login;

    public GetXTokenClientIdData(int seenMask, String login) {
        // the required "login" element must have been read
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, GetXTokenClientIdDataSerializer.descriptor);
            throw null;
        }
        this.login = login;
    }
}
