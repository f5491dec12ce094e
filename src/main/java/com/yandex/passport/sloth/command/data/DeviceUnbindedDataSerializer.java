package com.yandex.passport.sloth.command.data;

import serialization.kotlin.g0_2;
import serialization.kotlin.i0_2;
import serialization.kotlin.v0_2;

public final class DeviceUnbindedDataSerializer implements serialization.kotlin.H_2 {
    public static final DeviceUnbindedDataSerializer INSTANCE;
    public static final i0_2 descriptor;

    static {
        // INSTANCE must exist before the descriptor, which takes this serializer as a constructor
        // argument.
        DeviceUnbindedDataSerializer serializer = new DeviceUnbindedDataSerializer();
        INSTANCE = serializer;
        i0_2 serialDescriptor = new i0_2("com.yandex.passport.sloth.command.data.DeviceUnbindedData", serializer, 1);
        serialDescriptor.k("deviceId", false);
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
        String deviceId = null;
        int seenMask = 0;
        // Index -1 stops the loop; any index other than 0 throws, and a second deviceId replaces
        // the first.
        while (true) {
            int index = compositeDecoder.h(serialDescriptor);
            if (index == -1) {
                break;
            } else if (index != 0) {
                throw new qa.m_2(index);
            } else {
                deviceId = compositeDecoder.l(serialDescriptor, 0);
                seenMask |= 1;
            }
        }
        compositeDecoder.j(serialDescriptor);
        // seenMask is 0 if deviceId never appeared; the constructor then refuses to build the
        // object.
        return new DeviceUnbindedData(seenMask, deviceId);
    }

    @Override
    public final sa.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ta.d_2 encoder, Object value) {
        DeviceUnbindedData deviceUnbindedData = (DeviceUnbindedData) value;
        i0_2 serialDescriptor = descriptor;
        ta.b_2 compositeEncoder = encoder.c(serialDescriptor);
        // deviceId is required, so it is written unconditionally.
        compositeEncoder.v(serialDescriptor, 0, deviceUnbindedData.deviceId);
        compositeEncoder.k();
    }

    @Override
    public final qa.a_2[] typeParametersSerializers() {
        return g0_2.b;
    }
}
