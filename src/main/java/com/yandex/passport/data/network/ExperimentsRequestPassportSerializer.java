package com.yandex.passport.data.network;

import java.util.List;

public final class ExperimentsRequestPassportSerializer implements serialization.kotlin.H_2 {
    public static final ExperimentsRequestPassportSerializer INSTANCE = new ExperimentsRequestPassportSerializer();
    public static final ua.i0_2 descriptor = new ua.i0_2("com.yandex.passport.data.network.ExperimentsRequest.Passport", INSTANCE, 1);

    static {
        descriptor.k("flags", false);
    }

    @Override
    public kotlinx.serialization.KSerializer[] childSerializers() {
        // Uses Passport's own table, so both sides share one serializer for flags.
        return new kotlinx.serialization.KSerializer[]{Passport.childSerializers[0]};
    }

    @Override
    public Object deserialize(ta.c_2 decoder) {
        ua.i0_2 desc = descriptor;
        ta.a_2 input = decoder.c(desc);
        kotlinx.serialization.KSerializer[] serializers = Passport.childSerializers;
        List flags = null;
        // Bit 1 is set only if flags was read. Otherwise Passport gets mask 0 and a null list.
        int seenFields = 0;
        boolean keepReading = true;
        while (keepReading) {
            int index = input.h(desc);
            switch (index) {
                case -1:
                    keepReading = false;
                    break;
                case 0:
                    flags = (List) input.s(desc, 0, serializers[0], flags);
                    seenFields |= 1;
                    break;
                // Index 0 is the only field. Any other index throws.
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.j(desc);
        return new Passport(seenFields, flags);
    }

    @Override
    public sa.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ta.d_2 encoder, Object obj) {
        Passport self = (Passport) obj;
        ua.i0_2 desc = descriptor;
        ta.b_2 output = encoder.c(desc);
        // flags is written unconditionally, unlike an optional field.
        output.r(desc, 0, Passport.childSerializers[0], self.flags);
        output.k();
    }

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return ua.g0_2.b;
    }

}
