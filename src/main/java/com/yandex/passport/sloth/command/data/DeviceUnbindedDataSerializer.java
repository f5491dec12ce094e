/*
 * Encodes and decodes DeviceUnbindedData as a one-element structure whose single required string
 * element is named deviceId. The static block creates INSTANCE first and then the shared
 * descriptor, which every method reads. DeviceUnbindedData's constructor also uses that descriptor
 * when it reports a missing element. Decoding loops over element indices until the decoder signals
 * the end. It then hands the seen-element mask to the constructor, which makes the required check.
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

public final class DeviceUnbindedDataSerializer implements GeneratedSerializer {
    public static final DeviceUnbindedDataSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        DeviceUnbindedDataSerializer serializer = new DeviceUnbindedDataSerializer();
        INSTANCE = serializer;
        // The descriptor gets the serializer itself and a size of 1, which matches the one
        // addElement call; false marks deviceId as not optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.passport.sloth.command.data.DeviceUnbindedData", serializer, 1);
        serialDescriptor.addElement("deviceId", false);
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
        String deviceId = null;
        int seenMask = 0;
        while (true) {
            // -1 means no more elements and index 0 is deviceId; any other index raises
            // UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            } else if (index != 0) {
                throw new UnknownFieldException(index);
            } else {
                deviceId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // If deviceId never appeared, seenMask stays 0 and the constructor throws instead of
        // building an object with a null id.
        return new DeviceUnbindedData(seenMask, deviceId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DeviceUnbindedData deviceUnbindedData = (DeviceUnbindedData) value;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, deviceUnbindedData.deviceId);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
