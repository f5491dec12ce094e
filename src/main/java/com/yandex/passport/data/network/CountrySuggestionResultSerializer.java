/*
 * Converts CountrySuggestionResult to and from a structure of two elements: a string "status" and
 * a "country" list, under the serial name CountrySuggestionRequest.Result. One instance and one
 * descriptor are built once in the static block and shared by all uses. childSerializers,
 * deserialize and serialize all take the list serializer from
 * CountrySuggestionResult.typeSerializers[1]. Deserializing records which elements arrived in a
 * bit mask and hands it to the result's constructor, which decides how absent elements are
 * handled.
 */
package com.yandex.passport.data.network;

import java.util.List;

public final class CountrySuggestionResultSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final CountrySuggestionResultSerializer INSTANCE;
    public static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;
    static {
        CountrySuggestionResultSerializer instance = new CountrySuggestionResultSerializer();
        INSTANCE = instance;
        // The element count 2 and the order of addElement fix the indexes 0 (status) and 1
        // (country) that every method below relies on; both are marked not optional.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.yandex.passport.data.network.CountrySuggestionRequest.Result", instance, 2);
        pluginGeneratedSerialDescriptor.addElement("status", false);
        pluginGeneratedSerialDescriptor.addElement("country", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Index 1 is the country element; status is a plain string, so it uses StringSerializer
        // directly instead of a table entry.
        kotlinx.serialization.KSerializer countrySerializer = CountrySuggestionResult.typeSerializers[1];
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.StringSerializer.INSTANCE, countrySerializer};
    }
    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor = CountrySuggestionResultSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
        kotlinx.serialization.KSerializer[] serializers = CountrySuggestionResult.typeSerializers;
        String status = null;
        // Loop flag, cleared only when the decoder reports the end of the structure with index -1.
        int fields = 1;
        // Bit 0 means status was read and bit 1 means country was read; with both present the mask
        // is 3, with only status it is 1.
        int bitMask = 0;
        List countries = null;
        while (fields != 0) {
            int index = decoder2.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    fields = 0;
                    break;
                case 0:
                    status = decoder2.decodeStringElement(descriptor, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    // The list read so far is passed back in, so a repeated country element is
                    // decoded against the earlier value instead of starting from null.
                    countries = (List) decoder2.decodeSerializableElement(descriptor, 1, serializers[1], countries);
                    bitMask |= 2;
                    break;
                // Any index beyond the two declared elements stops decoding with
                // UnknownFieldException.
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        decoder2.endStructure(descriptor);
        // The mask is passed on unchanged, so missing-element checks happen in
        // CountrySuggestionResult, not here.
        return new CountrySuggestionResult(bitMask, status, countries);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }
    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object result) {
        CountrySuggestionResult countrySuggestionResult = (CountrySuggestionResult)result;
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDescriptor = CountrySuggestionResultSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Both elements are always written, in descriptor order, whatever mask the object was
        // decoded with.
        beginStructure.encodeStringElement(serialDescriptor, 0, countrySuggestionResult.status);
        beginStructure.encodeSerializableElement(serialDescriptor, 1, CountrySuggestionResult.typeSerializers[1], countrySuggestionResult.countries);
        beginStructure.endStructure(descriptor);
    }
    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        // The result type has no type parameters, so the shared empty array is returned.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
