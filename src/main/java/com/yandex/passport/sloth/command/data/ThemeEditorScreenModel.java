/*
 * Returns the shared EnumField.INSTANCE object from each serializer() call.
 */
package com.yandex.passport.sloth.command.data;

public final class ThemeEditorScreenModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return EnumField.INSTANCE;
    }
}
