package com.yandex.passport.sloth.command.data;

import kotlinx.serialization.KSerializer;

/** The serializer of ItemClickData under the second name its other companion reads it by. */
public final class ItemClickDataSerializerA {
    public static final KSerializer INSTANCE = ItemClickDataSerializer.INSTANCE;

    private ItemClickDataSerializerA() {
    }
}
