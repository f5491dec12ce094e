/*
 * Supplies SocialAuthDataSerializer.INSTANCE, the one shared serializer for SocialAuthData.
 */
package com.yandex.passport.sloth.command.data;

public final class SocialAuthDataCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return SocialAuthDataSerializer.INSTANCE;
    }
}
