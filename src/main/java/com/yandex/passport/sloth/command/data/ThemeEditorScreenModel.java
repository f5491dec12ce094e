package com.yandex.passport.sloth.command.data;

public final class ThemeEditorScreenModel {
    /**
     * Hands out the one shared EnumField.INSTANCE; no new object is made per call.
     */
    public final qa.a_2 serializer() {
        return EnumField.INSTANCE;
    }
}
