package com.yandex.passport.data.network;

public final class TryAddPlusDeviceResultCompanion {
    /**
     * Always hands back the one shared TryAddPlusDeviceResultSerializer instance, never a new one.
     */
    public final qa.a_2 serializer() {
        return TryAddPlusDeviceResultSerializer.INSTANCE;
    }
}
