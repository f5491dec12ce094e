/*
 * Converts TryAddPlusDeviceResult to and from a structure with one string element, "result", under
 * the serial name TryAddPlusDeviceRequest.Result. The single instance and its descriptor are built
 * once in the static block and shared. Deserializing reads elements until the decoder signals the
 * end, records in a bit mask whether "result" arrived and passes that mask to the result's
 * constructor, which decides how a missing element is handled.
 */
package com.yandex.passport.data.network;

public final class TryAddPlusDeviceResultSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final TryAddPlusDeviceResultSerializer INSTANCE;
    public static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;
    static {
        TryAddPlusDeviceResultSerializer instance = new TryAddPlusDeviceResultSerializer();
        INSTANCE = instance;
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.yandex.passport.data.network.TryAddPlusDeviceRequest.Result", instance, 1);
        // The one element, marked not optional, takes index 0, which deserialize and serialize
        // both use.
        pluginGeneratedSerialDescriptor.addElement("result", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.StringSerializer.INSTANCE};
    }
    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor = TryAddPlusDeviceResultSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        String result = null;
        // Loop flag, cleared only when the decoder reports the end of the structure with index -1.
        int fields = 1;
        // Bit 0 is set once "result" is read, so an input without it reaches the constructor with
        // mask 0 and a null string.
        int bitMask = 0;
        while (fields != 0) {
            int index = beginStructure.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    fields = 0;
                    break;
                case 0:
                    result = beginStructure.decodeStringElement(descriptor, 0);
                    // If "result" appears twice, the later string replaces the earlier one and the
                    // bit stays set.
                    bitMask |= 1;
                    break;
                default:
                    // Any index other than 0 stops decoding with UnknownFieldException.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(descriptor);
        // The mask goes through unchanged, leaving the presence check to TryAddPlusDeviceResult.
        return new TryAddPlusDeviceResult(bitMask, result);
    }
    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }
    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object result) {
        TryAddPlusDeviceResult tryAddPlusDeviceResult = (TryAddPlusDeviceResult)result;
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDescriptor = TryAddPlusDeviceResultSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The element is always written, whatever mask the object was built with.
        beginStructure.encodeStringElement(serialDescriptor, 0, tryAddPlusDeviceResult.result);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        // The result type has no type parameters, so the shared empty array is returned.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
