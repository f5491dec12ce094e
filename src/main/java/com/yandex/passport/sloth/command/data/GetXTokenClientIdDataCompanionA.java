/*
 * Returns the shared GetXTokenClientIdDataSerializerA instance from its serializer method.
 */
package com.yandex.passport.sloth.command.data;

import kotlinx.serialization.KSerializer;

public final class GetXTokenClientIdDataCompanionA {
    public final KSerializer serializer() {
        return GetXTokenClientIdDataSerializerA.INSTANCE;
    }
}
