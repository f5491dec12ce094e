/*
 * Returns the shared FontSpec.INSTANCE object from each serializer() call.
 */
package com.yandex.passport.sloth.command.data;

public final class AiFeaturesController {
    public final kotlinx.serialization.KSerializer serializer() {
        return FontSpec.INSTANCE;
    }
}
