package com.yandex.passport.sloth.command.data;

public final class KeyboardFragmentCompanion {
    /**
     * Returns the single KeyboardFragment.INSTANCE, so every caller shares one object.
     */
    public final qa.a_2 serializer() {
        return KeyboardFragment.INSTANCE;
    }
}
