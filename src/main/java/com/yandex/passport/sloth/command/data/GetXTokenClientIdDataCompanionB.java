/*
 * Returns the shared ItemClickDataSerializerA instance from its serializer method.
 */
package com.yandex.passport.sloth.command.data;

import kotlinx.serialization.KSerializer;

public final class GetXTokenClientIdDataCompanionB {
    public final KSerializer serializer() {
        return ItemClickDataSerializerA.INSTANCE;
    }
}
