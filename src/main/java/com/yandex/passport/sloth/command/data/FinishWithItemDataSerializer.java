/*
 * Encodes and decodes FinishWithItemData as a two-element structure: a required string item and an
 * optional, nullable string params. One descriptor, built with INSTANCE in the static block,
 * drives both decoding and encoding. Decoding takes elements in whatever order the decoder yields
 * them and records each one in a bit mask. It passes that mask together with the values to the
 * FinishWithItemData constructor.
 */
package com.yandex.passport.sloth.command.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class FinishWithItemDataSerializer implements GeneratedSerializer {
    public static final FinishWithItemDataSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        FinishWithItemDataSerializer serializer = new FinishWithItemDataSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.passport.sloth.command.data.FinishWithItemData", serializer, 2);
        serialDescriptor.addElement("item", false);
        // true marks params optional, so input without it still decodes; item, added with false,
        // is required.
        serialDescriptor.addElement("params", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches element indices: index 0 is a plain string and index 1 is the nullable
        // wrapper of the same string serializer.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String item = null;
        String params = null;
        int seenMask = 0;
        while (true) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    // The current params goes in as the previous value the library call accepts;
                    // bit value 2 records that params appeared, even when its value was null.
                    params = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, params);
                    seenMask |= 2;
                } else {
                    item = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                }
            } else {
                break;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Worked masks: item alone gives 1, item and params give 3, and params alone gives 2 with
        // item still null.
        return new FinishWithItemData(seenMask, item, params);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FinishWithItemData finishWithItemData = (FinishWithItemData) value;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // item is always written first at index 0, with no default check, because it is required.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, finishWithItemData.item);
        boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1);
        String params = finishWithItemData.params;
        // the optional "params" element is written only when set or when defaults are encoded
        if (encodeDefaults || params != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, params);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The class has no type parameters, so it returns the shared empty array.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
