package com.yandex.passport.sloth.command.data;

import com.yandex.passport.common.util.PassportUtils;
import serialization.kotlin.g0_2;
import serialization.kotlin.i0_2;
import serialization.kotlin.v0_2;

public final class SocialAuthDataSerializer implements serialization.kotlin.H_2 {
    public static final SocialAuthDataSerializer INSTANCE;
    public static final i0_2 descriptor;

    static {
        SocialAuthDataSerializer serializer = new SocialAuthDataSerializer();
        INSTANCE = serializer;
        i0_2 serialDescriptor = new i0_2("com.yandex.passport.sloth.command.data.SocialAuthData", serializer, 1);
        // Marked required, yet the matching child serializer is wrapped in makeNullable.
        serialDescriptor.k("provider", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{PassportUtils.makeNullable(v0_2.a)};
    }

    @Override
    public final Object deserialize(ta.c_2 decoder) {
        i0_2 serialDescriptor = descriptor;
        ta.a_2 compositeDecoder = decoder.c(serialDescriptor);
        String provider = null;
        int seenMask = 0;
        // Reads element indexes until -1; only index 0 is known and any other index throws. A
        // repeated provider overwrites the earlier value.
        while (true) {
            int index = compositeDecoder.h(serialDescriptor);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                throw new qa.m_2(index);
            }
            provider = (String) compositeDecoder.m(serialDescriptor, 0, v0_2.a, provider);
            seenMask |= 1;
        }
        compositeDecoder.j(serialDescriptor);
        // Bit 1 of seenMask records that provider was read; the mask is passed on unchanged.
        return new SocialAuthData(seenMask, provider);
    }

    @Override
    public final sa.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ta.d_2 encoder, Object value) {
        SocialAuthData socialAuthData = (SocialAuthData) value;
        i0_2 serialDescriptor = descriptor;
        ta.b_2 compositeEncoder = encoder.c(serialDescriptor);
        // provider is written on every call, null or not.
        compositeEncoder.d(serialDescriptor, 0, v0_2.a, socialAuthData.provider);
        compositeEncoder.k();
    }

    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return g0_2.b;
    }
}
