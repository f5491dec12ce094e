package com.yandex.passport.sloth.command.data;

public final class DeviceUnbindedDataCompanion {
    public final qa.a_2 serializer() {
        return DeviceUnbindedDataSerializer.INSTANCE;
    }
}
