/*
 * Converts MagicResponse to and from a structure of three required strings: "status", "track_id"
 * and "state", at indices 0, 1 and 2. The static block builds the descriptor once. serialize
 * writes all three elements in index order. deserialize loops over whatever elements the decoder
 * yields, fills the matching local and sets one bit per element, then passes the values and that
 * bit mask to the MagicResponse constructor.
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

public final class MagicResponseSerializer implements GeneratedSerializer {
    public static final MagicResponseSerializer INSTANCE = new MagicResponseSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Each array entry serves the element with the same index, so the array must stay in step
        // with the descriptor's three elements.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.passport.data.network.GetTrackFromMagicRequest.Response", INSTANCE, 3);
        // Each false marks its element as required rather than optional.
        pluginGeneratedSerialDescriptor.addElement("status", false);
        pluginGeneratedSerialDescriptor.addElement("track_id", false);
        pluginGeneratedSerialDescriptor.addElement("state", false);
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
        MagicResponse value = (MagicResponse) obj;
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeStringElement(serialDesc, 0, value.status);
        // The "track_id" element is written from the trackId field.
        output.encodeStringElement(serialDesc, 1, value.trackId);
        output.encodeStringElement(serialDesc, 2, value.state);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // Bit 1 stands for status, bit 2 for trackId and bit 4 for state; for input with only
        // status and state the mask ends as 1|4 = 5.
        int index = 0;
        String status = null;
        String trackId = null;
        String state = null;
        while (true) {
            int decodeElementIndex = input.decodeElementIndex(serialDesc);
            // -1 signals that the structure has no more elements, so the fields may arrive in any
            // order.
            if (decodeElementIndex == -1) {
                break;
            }
            if (decodeElementIndex == 0) {
                status = input.decodeStringElement(serialDesc, 0);
                index |= 1;
            } else if (decodeElementIndex == 1) {
                trackId = input.decodeStringElement(serialDesc, 1);
                index |= 2;
            } else if (decodeElementIndex == 2) {
                state = input.decodeStringElement(serialDesc, 2);
                index |= 4;
            } else {
                // An index outside 0 to 2 aborts decoding with UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        input.endStructure(serialDesc);
        // The constructor takes the three values first and the mask last, unlike the other
        // serializers here, which pass the mask first.
        return new MagicResponse(status, trackId, state, index);
    }
}
