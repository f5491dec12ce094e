package com.yandex.passport.sloth.command.data;

public final class KeyboardFragmentCompanion {
    /**
     * Returns the single KeyboardFragment.INSTANCE, so every caller shares one object.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return KeyboardFragment.INSTANCE;
    }
}
