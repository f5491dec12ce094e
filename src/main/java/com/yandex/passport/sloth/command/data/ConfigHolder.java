/*
 * Returns the shared ElementConfig.INSTANCE object from each serializer() call.
 */
package com.yandex.passport.sloth.command.data;

public final class ConfigHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return ElementConfig.INSTANCE;
    }
}
