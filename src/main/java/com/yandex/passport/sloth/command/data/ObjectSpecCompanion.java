package com.yandex.passport.sloth.command.data;

public final class ObjectSpecCompanion {
    /**
     * Returns the single ObjectSpecSerializer.INSTANCE, so every caller shares one object.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return ObjectSpecSerializer.INSTANCE;
    }
}
