package com.yandex.passport.sloth.command.data;

import com.yandex.passport.common.util.PassportUtils;
import serialization.kotlin.g0_2;
import serialization.kotlin.i0_2;
import serialization.kotlin.v0_2;

public final class FinishWithItemDataSerializer implements serialization.kotlin.H_2 {
    public static final FinishWithItemDataSerializer INSTANCE;
    public static final i0_2 descriptor;

    static {
        FinishWithItemDataSerializer serializer = new FinishWithItemDataSerializer();
        INSTANCE = serializer;
        // Two elements: index 0, item, is required; index 1, params, is optional.
        i0_2 serialDescriptor = new i0_2("com.yandex.passport.sloth.command.data.FinishWithItemData", serializer, 2);
        serialDescriptor.k("item", false);
        serialDescriptor.k("params", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        v0_2 stringSerializer = v0_2.a;
        return new kotlinx.serialization.KSerializer[]{stringSerializer, PassportUtils.makeNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(ta.c_2 decoder) {
        i0_2 serialDescriptor = descriptor;
        ta.a_2 compositeDecoder = decoder.c(serialDescriptor);
        String item = null;
        String params = null;
        // Bit 1 marks item and bit 2 marks params: item alone gives 1, both give 3, params alone
        // gives 2.
        int seenMask = 0;
        while (true) {
            int index = compositeDecoder.h(serialDescriptor);
            // Index -1 ends the loop; indexes other than 0 and 1 throw, and a repeated element
            // overwrites its earlier value.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new qa.m_2(index);
                    }
                    params = (String) compositeDecoder.m(serialDescriptor, 1, v0_2.a, params);
                    seenMask |= 2;
                } else {
                    item = compositeDecoder.l(serialDescriptor, 0);
                    seenMask |= 1;
                }
            } else {
                break;
            }
        }
        compositeDecoder.j(serialDescriptor);
        // params stays null when absent from the input, matching what serialize omits.
        return new FinishWithItemData(seenMask, item, params);
    }

    @Override
    public final sa.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ta.d_2 encoder, Object value) {
        FinishWithItemData finishWithItemData = (FinishWithItemData) value;
        i0_2 serialDescriptor = descriptor;
        ta.b_2 compositeEncoder = encoder.c(serialDescriptor);
        // item is required and is always written first, before the optional params.
        compositeEncoder.v(serialDescriptor, 0, finishWithItemData.item);
        boolean encodeDefaults = compositeEncoder.B();
        String params = finishWithItemData.params;
        // the optional "params" element is written only when set or when defaults are encoded
        if (encodeDefaults || params != null) {
            compositeEncoder.d(serialDescriptor, 1, v0_2.a, params);
        }
        compositeEncoder.k();
    }

    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return g0_2.b;
    }
}
