/*
 * Converts URLConfigEntryDTO to and from a structure with two optional, nullable string elements,
 * "path" and "params". The static block builds the descriptor once. serialize omits a null element
 * unless the format asks for default values to be encoded. deserialize reads whichever elements
 * are present, leaves the missing ones null and passes the constructor a bit mask of the elements
 * seen along with both values.
 */
package com.yandex.passport.data.network;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

public final class URLConfigEntryDTOSerializer implements GeneratedSerializer {
    public static final URLConfigEntryDTOSerializer INSTANCE = new URLConfigEntryDTOSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Both entries are nullable wrappers, which lets either element hold null; their order
        // matches indices 0 and 1.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.passport.data.network.GetConfigRequest.URLConfigEntryDTO", INSTANCE, 2);
        // Passing true marks each element as optional, so input without it still decodes.
        pluginGeneratedSerialDescriptor.addElement("path", true);
        pluginGeneratedSerialDescriptor.addElement("params", true);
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
        URLConfigEntryDTO value = (URLConfigEntryDTO) obj;
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // A null path is left out of the output unless shouldEncodeElementDefault returns true,
        // which happens when the format is set to encode defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || value.path != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.path);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || value.params != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.params);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // Bit 1 stands for path and bit 2 for params; input containing only "params" gives a mask
        // of 2 and a null path.
        int index = 0;
        String objPath = null;
        String objParams = null;
        while (true) {
            int decodeElementIndex = input.decodeElementIndex(serialDesc);
            // -1 marks the end of the structure; elements may arrive in any order.
            if (decodeElementIndex == -1) {
                break;
            }
            if (decodeElementIndex == 0) {
                // The current value is passed as the previous value, and an explicit JSON-style
                // null decodes to null while still setting the bit.
                objPath = (String) input.decodeNullableSerializableElement(
                    serialDesc, 0, StringSerializer.INSTANCE, objPath);
                index |= 1;
            } else if (decodeElementIndex == 1) {
                objParams = (String) input.decodeNullableSerializableElement(
                    serialDesc, 1, StringSerializer.INSTANCE, objParams);
                index |= 2;
            } else {
                // An index other than 0 or 1 aborts decoding.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        input.endStructure(serialDesc);
        return new URLConfigEntryDTO(index, objPath, objParams);
    }
}
