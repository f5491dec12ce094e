package com.yandex.passport.sloth.command.data;

import serialization.kotlin.g0_2;
import serialization.kotlin.i0_2;
import serialization.kotlin.v0_2;

public final class StorePhoneNumberDataSerializer implements serialization.kotlin.H_2 {
    public static final StorePhoneNumberDataSerializer INSTANCE;
    public static final i0_2 descriptor;

    static {
        // INSTANCE is set first, since the descriptor built next is constructed with this
        // serializer.
        StorePhoneNumberDataSerializer serializer = new StorePhoneNumberDataSerializer();
        INSTANCE = serializer;
        i0_2 serialDescriptor = new i0_2("com.yandex.passport.sloth.command.data.StorePhoneNumberData", serializer, 1);
        serialDescriptor.k("phoneNumber", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final qa.a_2[] childSerializers() {
        return new qa.a_2[]{v0_2.a};
    }

    @Override
    public final Object deserialize(ta.c_2 decoder) {
        i0_2 serialDescriptor = descriptor;
        ta.a_2 compositeDecoder = decoder.c(serialDescriptor);
        String phoneNumber = null;
        int seenMask = 0;
        // Loops until index -1 ends the elements; any index but 0 throws, and a repeated
        // phoneNumber keeps the last value.
        while (true) {
            int index = compositeDecoder.h(serialDescriptor);
            if (index == -1) {
                break;
            } else if (index != 0) {
                throw new qa.m_2(index);
            } else {
                phoneNumber = compositeDecoder.l(serialDescriptor, 0);
                seenMask |= 1;
            }
        }
        compositeDecoder.j(serialDescriptor);
        // seenMask is 1 when phoneNumber was read and 0 otherwise; the constructor receives it as
        // is.
        return new StorePhoneNumberData(seenMask, phoneNumber);
    }

    @Override
    public final sa.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ta.d_2 encoder, Object value) {
        StorePhoneNumberData storePhoneNumberData = (StorePhoneNumberData) value;
        i0_2 serialDescriptor = descriptor;
        ta.b_2 compositeEncoder = encoder.c(serialDescriptor);
        // phoneNumber is the single required element and is written on every call.
        compositeEncoder.v(serialDescriptor, 0, storePhoneNumberData.phoneNumber);
        compositeEncoder.k();
    }

    @Override
    public final qa.a_2[] typeParametersSerializers() {
        return g0_2.b;
    }
}
