/*
 * Reads and writes SendAuthToTrackResult as a structure whose only element is a required status
 * string. The static block creates the one INSTANCE and its descriptor, which every call shares.
 * deserialize collects status and a presence mask until the decoder signals the end, then builds
 * the result from both. serialize emits status at index 0.
 */
package com.yandex.passport.data.network;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class SendAuthToTrackResultSerializer implements GeneratedSerializer {
    public static final SendAuthToTrackResultSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SendAuthToTrackResultSerializer sendAuthToTrackResultSerializer = new SendAuthToTrackResultSerializer();
        INSTANCE = sendAuthToTrackResultSerializer;
        // The last argument, 1, is the element count and has to agree with the single addElement
        // and the one index handled below.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.yandex.passport.data.network.SendAuthToTrackRequest.Result", sendAuthToTrackResultSerializer, 1);
        // false means status is not optional.
        descriptorBuilder.addElement("status", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(descriptor2);
        boolean decodeElementIndex = true;
        String status = null;
        // Presence mask: bit 0 set means status was decoded. For {"status":"sent"} the loop sets i
        // to 1, then sees -1 and returns SendAuthToTrackResult(1, "sent"). An empty object returns
        // SendAuthToTrackResult(0, null).
        int i = 0;

        while (decodeElementIndex) {

            int index = decoder2.decodeElementIndex(descriptor2);
            // The decoder returns -1 once the structure has no further elements.
            if (index == -1) {
                decodeElementIndex = false;
            } else if (index == 0) {
                status = decoder2.decodeStringElement(descriptor2, 0);
                i |= 1;
            } else {
                // Only index 0 exists in the descriptor, so any other index makes deserialization
                // throw.
                throw new UnknownFieldException(index);
            }
        }
        // Closes the structure only after the loop, once every element has been consumed.
        decoder2.endStructure(descriptor2);
        return new SendAuthToTrackResult(i, status);

    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SendAuthToTrackResult self = (SendAuthToTrackResult) obj;
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        output.encodeStringElement(descriptor2, 0, self.status);
        // Ends with the static descriptor, the same object as descriptor2.
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // No type parameters, hence the shared empty array.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
