/*
 * Returns the single AppEnvironment.INSTANCE object as a kotlinx serializer.
 */
package com.yandex.passport.sloth.command.data;

public final class AppEnvironmentCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return AppEnvironment.INSTANCE;
    }
}
