/*
 * Converts DeviceAuthorizationResult to and from a one-element structure whose only element,
 * "status", is a required string. The static block builds the descriptor once. serialize writes
 * status as element 0, and deserialize reads elements until the decoder reports the end, then
 * passes the value and a mask of the elements it saw to the DeviceAuthorizationResult constructor.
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

public final class DeviceAuthorizationResultSerializer implements GeneratedSerializer {
    public static final DeviceAuthorizationResultSerializer INSTANCE = new DeviceAuthorizationResultSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    static {
        // The element count of 1 must match the number of addElement calls and the length of the
        // childSerializers array.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.passport.data.network.DeviceAuthorizationSubmitRequest.Result", INSTANCE, 1);
        // Passing false declares "status" required rather than optional.
        pluginGeneratedSerialDescriptor.addElement("status", false);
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
        DeviceAuthorizationResult value = (DeviceAuthorizationResult) obj;
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeStringElement(serialDesc, 0, value.status);
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // Works as a mask of seen elements: it stays 0 if "status" never arrives and becomes 1
        // once it is read.
        int index = 0;
        String status = null;
        while (true) {
            int decodeElementIndex = input.decodeElementIndex(serialDesc);
            // -1 is the decoder's end-of-structure signal, so the loop reads fields in whatever
            // order the input gives them.
            if (decodeElementIndex == -1) {
                break;
            }
            if (decodeElementIndex == 0) {
                // If "status" appears twice, the later value replaces the earlier one and the mask
                // stays 1.
                status = input.decodeStringElement(serialDesc, 0);
                index = 1;
            } else {
                // An index other than 0 makes decoding fail instead of skipping the element.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        input.endStructure(serialDesc);
        return new DeviceAuthorizationResult(index, status);
    }
}
