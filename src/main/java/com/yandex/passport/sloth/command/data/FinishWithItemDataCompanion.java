package com.yandex.passport.sloth.command.data;

public final class FinishWithItemDataCompanion {
    public final qa.a_2 serializer() {
        return FinishWithItemDataSerializer.INSTANCE;
    }
}
