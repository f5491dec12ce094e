package com.yandex.passport.sloth.command.data;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** The data of the page's socialAuth command: the social provider to sign in with (may be null). */
@Serializable
public final class SocialAuthData {
    public static final SocialAuthDataCompanion Companion = new SocialAuthDataCompanion();
    public final String provider;

    public SocialAuthData(int seenMask, String provider) {
        // the required "provider" element must have been read
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, SocialAuthDataSerializer.descriptor);
            throw null;
        }
        this.provider = provider;
    }
}
