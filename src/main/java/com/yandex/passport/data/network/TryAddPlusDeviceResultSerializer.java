package com.yandex.passport.data.network;

public final class TryAddPlusDeviceResultSerializer implements serialization.kotlin.H_2 {
    public static final TryAddPlusDeviceResultSerializer INSTANCE;
    public static final ua.i0_2 descriptor;
    static {
        TryAddPlusDeviceResultSerializer instance = new TryAddPlusDeviceResultSerializer();
        INSTANCE = instance;
        // The name and element count of 1 must match the Result class. Its only element, "result",
        // is registered below at index 0.
        ua.i0_2 pluginGeneratedSerialDescriptor = new ua.i0_2("com.yandex.passport.data.network.TryAddPlusDeviceRequest.Result", instance, 1);
        pluginGeneratedSerialDescriptor.k("result", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{ua.v0_2.a};
    }
    @Override
    public final Object deserialize(ta.c_2 decoder) {
        ua.i0_2 descriptor = TryAddPlusDeviceResultSerializer.descriptor;
        ta.a_2 beginStructure = decoder.c(descriptor);
        String result = null;
        // Stays 1 until the decoder reports index -1, which ends the loop.
        int fields = 1;
        int bitMask = 0;
        while (fields != 0) {
            int index = beginStructure.h(descriptor);
            switch (index) {
                case -1:
                    fields = 0;
                    break;
                case 0:
                    result = beginStructure.l(descriptor, 0);
                    // Bit 0 records that "result" was read. The constructor receives this mask so
                    // it can tell a missing field from a present one.
                    bitMask |= 1;
                    break;
                default:
                    // Any index other than 0 or -1 is rejected with a throw.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        beginStructure.j(descriptor);
        return new TryAddPlusDeviceResult(bitMask, result);
    }
    @Override
    public final sa.g_2 getDescriptor() {
        return descriptor;
    }
    @Override
    public final void serialize(ta.d_2 encoder, Object result) {
        TryAddPlusDeviceResult tryAddPlusDeviceResult = (TryAddPlusDeviceResult)result;
        ua.i0_2 serialDescriptor = TryAddPlusDeviceResultSerializer.descriptor;
        ta.b_2 beginStructure = encoder.c(serialDescriptor);
        // Only element 0 is written, matching the single element in the descriptor.
        beginStructure.v(serialDescriptor, 0, tryAddPlusDeviceResult.result);
        beginStructure.k();
    }

    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return ua.g0_2.b;
    }
}
