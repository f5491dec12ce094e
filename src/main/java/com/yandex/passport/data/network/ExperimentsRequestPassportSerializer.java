/*
 * Converts Passport to and from a structure with a single required flags element. The list
 * serializer is always read from Passport.childSerializers[0], so childSerializers, deserialize
 * and serialize agree on its format. deserialize loops over element indices until the end marker,
 * and serialize writes flags unconditionally.
 */
package com.yandex.passport.data.network;

import java.util.List;

public final class ExperimentsRequestPassportSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final ExperimentsRequestPassportSerializer INSTANCE = new ExperimentsRequestPassportSerializer();
    /**
     * Uses the serial name ExperimentsRequest.Passport with one element, which addElement in the
     * static block fills in.
     */
    public static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.yandex.passport.data.network.ExperimentsRequest.Passport", INSTANCE, 1);

    static {
        // false marks flags as required.
        descriptor.addElement("flags", false);
    }

    @Override
    public kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{Passport.childSerializers[0]};
    }

    @Override
    public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(desc);
        kotlinx.serialization.KSerializer[] serializers = Passport.childSerializers;
        List flags = null;
        // Becomes 1 once flags is read and stays 0 otherwise; it goes to the Passport constructor
        // along with the value.
        int seenFields = 0;
        boolean keepReading = true;
        while (keepReading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                // -1 is the decoder's end-of-structure marker and ends the loop.
                case -1:
                    keepReading = false;
                    break;
                case 0:
                    flags = (List) input.decodeSerializableElement(desc, 0, serializers[0], flags);
                    seenFields |= 1;
                    break;
                default:
                    // Any index other than 0 is rejected.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // flags is null and seenFields is 0 when index 0 never appeared.
        return new Passport(seenFields, flags);
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        Passport self = (Passport) obj;
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeSerializableElement(desc, 0, Passport.childSerializers[0], self.flags);
        // desc and descriptor refer to the same static object, so closing with either is
        // equivalent.
        output.endStructure(descriptor);
    }

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

}
