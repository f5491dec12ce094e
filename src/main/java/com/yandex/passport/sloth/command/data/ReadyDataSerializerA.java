package com.yandex.passport.sloth.command.data;

import kotlinx.serialization.KSerializer;

/** The serializer of ReadyData under the second name its other companion reads it by. */
public final class ReadyDataSerializerA {
    public static final KSerializer INSTANCE = ReadyDataSerializer.INSTANCE;

    private ReadyDataSerializerA() {
    }
}
