/*
 * Encodes and decodes StorePhoneNumberData as a one-element structure whose only element,
 * phoneNumber, is a required non-null string. INSTANCE and the shared descriptor are created
 * together in the static block before any method runs, and every method reads that one descriptor.
 * Decoding reads elements until the decoder signals the end. It then passes what it found, with a
 * bit mask of seen elements, to StorePhoneNumberData's constructor.
 */
package com.yandex.passport.sloth.command.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class StorePhoneNumberDataSerializer implements GeneratedSerializer {
    public static final StorePhoneNumberDataSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        StorePhoneNumberDataSerializer serializer = new StorePhoneNumberDataSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.passport.sloth.command.data.StorePhoneNumberData", serializer, 1);
        // The size of 1 given above must equal the number of addElement calls; false makes
        // phoneNumber required.
        serialDescriptor.addElement("phoneNumber", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String phoneNumber = null;
        int seenMask = 0;
        while (true) {
            // The decoder returns -1 at the end of the structure; index 0 is phoneNumber, and any
            // other index throws UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            } else if (index != 0) {
                throw new UnknownFieldException(index);
            } else {
                // decodeStringElement reads a non-null string, and bit value 1 marks phoneNumber
                // as seen, so a complete input gives mask 1.
                phoneNumber = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new StorePhoneNumberData(seenMask, phoneNumber);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        StorePhoneNumberData storePhoneNumberData = (StorePhoneNumberData) value;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // phoneNumber is written directly, with no default or null check.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, storePhoneNumberData.phoneNumber);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
