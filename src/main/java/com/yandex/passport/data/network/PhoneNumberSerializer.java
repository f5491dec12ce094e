/*
 * Converts PhoneNumber to and from a one-element structure whose only element, the required string
 * "international", sits at index 0. The static block builds the descriptor once. serialize writes
 * that element from the international field. deserialize reads elements until the decoder signals
 * the end, then gives the constructor a mask of the elements seen and the decoded string.
 */
package com.yandex.passport.data.network;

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

public final class PhoneNumberSerializer implements GeneratedSerializer {
    public static final PhoneNumberSerializer INSTANCE = new PhoneNumberSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The one-entry array lines up with the descriptor's single element.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.passport.data.network.ValidatePhoneNumberRequest.PhoneNumber", INSTANCE, 1);
        // Passing false marks "international" as required.
        pluginGeneratedSerialDescriptor.addElement("international", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PhoneNumber value = (PhoneNumber) obj;
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeStringElement(serialDesc, 0, value.international);
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // The mask of seen elements: 0 when "international" is absent, 1 once it has been read.
        int index = 0;
        String international = null;
        while (true) {
            int decodeElementIndex = input.decodeElementIndex(serialDesc);
            // -1 is the decoder's end marker; reaching it ends the read loop.
            if (decodeElementIndex == -1) {
                break;
            }
            if (decodeElementIndex == 0) {
                // A repeated "international" element overwrites the earlier value without changing
                // the mask.
                international = input.decodeStringElement(serialDesc, 0);
                index = 1;
            } else {
                // Any index except 0 makes decoding fail rather than ignoring the element.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        input.endStructure(serialDesc);
        return new PhoneNumber(index, international);
    }
}
