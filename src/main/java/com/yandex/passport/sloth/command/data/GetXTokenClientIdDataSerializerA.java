package com.yandex.passport.sloth.command.data;

import kotlinx.serialization.KSerializer;

/** The serializer of GetXTokenClientIdData under the second name its other companion reads it by. */
public final class GetXTokenClientIdDataSerializerA {
    public static final KSerializer INSTANCE = GetXTokenClientIdDataSerializer.INSTANCE;

    private GetXTokenClientIdDataSerializerA() {
    }
}
