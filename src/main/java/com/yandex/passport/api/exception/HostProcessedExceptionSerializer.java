/*
 * kotlinx.serialization serializer for HostProcessedException, exchanging it as a structure with
 * one required element, errors. The static block builds the shared instance and descriptor
 * together, since the descriptor refers back to the serializer. deserialize walks the element
 * indices the decoder reports, records which were seen in a bitmask and passes it to the
 * exception's field constructor, which rejects input lacking errors. serialize writes the list
 * back with the same element serializer, so both directions agree.
 */
package com.yandex.passport.api.exception;

import java.util.List;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class HostProcessedExceptionSerializer implements GeneratedSerializer {
    public static final HostProcessedExceptionSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        HostProcessedExceptionSerializer hostProcessedExceptionSerializer = new HostProcessedExceptionSerializer();
        INSTANCE = hostProcessedExceptionSerializer;
        // The serial name is not the class name, so encoded data identifies the type as
        // PassportHostProcessedException; 1 is the element count.
        PluginGeneratedSerialDescriptor objectDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.passport.api.exception.PassportHostProcessedException", hostProcessedExceptionSerializer, 1);
        // false marks errors as not optional, which is why decoding checks that it was seen.
        objectDescriptor.addElement("errors", false);
        descriptor = objectDescriptor;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Reuses the exception's shared element serializer rather than building a new one.
        return new kotlinx.serialization.KSerializer[]{HostProcessedException.serializers[0]};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        PluginGeneratedSerialDescriptor objectDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(objectDescriptor);
        kotlinx.serialization.KSerializer[] serializersArr = HostProcessedException.serializers;
        Object obj = null;
        boolean z = true;
        int i = 0;
        while (z) {
            // -1 is the decoder's end-of-structure signal and stops the loop.
            int decodeElementIndex = beginStructure.decodeElementIndex(objectDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    obj = beginStructure.decodeSerializableElement(objectDescriptor, 0, serializersArr[0], obj);
                    // Index 0 is errors; setting bit 0 records it as seen.
                    i = 1;
                } else {
                    // Any other index has no place in this one-element descriptor and aborts
                    // decoding.
                    throw new kotlinx.serialization.UnknownFieldException(decodeElementIndex);
                }
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(objectDescriptor);
        // If errors never appeared, i stays 0 and the constructor throws a missing-field
        // exception.
        return new HostProcessedException(i, (List) obj);
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        HostProcessedException hostProcessedException = (HostProcessedException) obj;
        PluginGeneratedSerialDescriptor objectDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(objectDescriptor);
        // Only errors is written; message and cause are not part of the encoded form.
        beginStructure.encodeSerializableElement(objectDescriptor, 0, HostProcessedException.serializers[0], hostProcessedException.errors);
        beginStructure.endStructure(descriptor);
    }
}
