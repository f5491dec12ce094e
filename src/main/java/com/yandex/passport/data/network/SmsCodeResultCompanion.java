/*
 * Returns the single SmsCodeResultSerializer instance, which is created in that class's static
 * block.
 */
package com.yandex.passport.data.network;


public final class SmsCodeResultCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return SmsCodeResultSerializer.instance;
    }
}
