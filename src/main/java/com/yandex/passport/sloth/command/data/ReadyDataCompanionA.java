/*
 * Returns the shared ReadyDataSerializerA instance from its serializer method.
 */
package com.yandex.passport.sloth.command.data;

import kotlinx.serialization.KSerializer;

public final class ReadyDataCompanionA {
    public final KSerializer serializer() {
        return ReadyDataSerializerA.INSTANCE;
    }
}
