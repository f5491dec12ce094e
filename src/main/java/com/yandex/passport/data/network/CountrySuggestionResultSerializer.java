package com.yandex.passport.data.network;

import java.util.List;

public final class CountrySuggestionResultSerializer implements serialization.kotlin.H_2 {
    public static final CountrySuggestionResultSerializer INSTANCE;
    public static final ua.i0_2 descriptor;
    static {
        CountrySuggestionResultSerializer instance = new CountrySuggestionResultSerializer();
        INSTANCE = instance;
        // There are two elements: status at index 0 and country at index 1. These indices must
        // match the cases in deserialize and serialize.
        ua.i0_2 pluginGeneratedSerialDescriptor = new ua.i0_2("com.yandex.passport.data.network.CountrySuggestionRequest.Result", instance, 2);
        pluginGeneratedSerialDescriptor.k("status", false);
        pluginGeneratedSerialDescriptor.k("country", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Slot 1 of typeSerializers holds the serializer for the country list. Status uses the
        // same fixed serializer as other string fields.
        kotlinx.serialization.KSerializer countrySerializer = CountrySuggestionResult.typeSerializers[1];
        return new kotlinx.serialization.KSerializer[]{ua.v0_2.a, countrySerializer};
    }
    @Override
    public final Object deserialize(ta.c_2 decoder) {
        ua.i0_2 descriptor = CountrySuggestionResultSerializer.descriptor;
        ta.a_2 decoder2 = decoder.c(descriptor);
        kotlinx.serialization.KSerializer[] serializers = CountrySuggestionResult.typeSerializers;
        String status = null;
        int fields = 1;
        int bitMask = 0;
        List countries = null;
        while (fields != 0) {
            int index = decoder2.h(descriptor);
            switch (index) {
                case -1:
                    fields = 0;
                    break;
                case 0:
                    status = decoder2.l(descriptor, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    // The value read so far is passed back in, so a repeated country element is
                    // decoded with the earlier list at hand.
                    countries = (List) decoder2.s(descriptor, 1, serializers[1], countries);
                    // Bit 0 marks status and bit 1 marks country. When both are read the mask is
                    // 3; when only status is read it is 1.
                    bitMask |= 2;
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        decoder2.j(descriptor);
        return new CountrySuggestionResult(bitMask, status, countries);
    }

    @Override
    public final sa.g_2 getDescriptor() {
        return descriptor;
    }
    @Override
    public final void serialize(ta.d_2 encoder, Object result) {
        CountrySuggestionResult countrySuggestionResult = (CountrySuggestionResult)result;
        ua.i0_2 serialDescriptor = CountrySuggestionResultSerializer.descriptor;
        ta.b_2 beginStructure = encoder.c(serialDescriptor);
        beginStructure.v(serialDescriptor, 0, countrySuggestionResult.status);
        // Country is written with the same typeSerializers slot that deserialize reads it with, so
        // both directions agree.
        beginStructure.r(serialDescriptor, 1, CountrySuggestionResult.typeSerializers[1], countrySuggestionResult.countries);
        beginStructure.k();
    }
    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return ua.g0_2.b;
    }
}
