/*
 * Converts SuggestedLanguageResult to and from any kotlinx.serialization format as a structure of
 * two fields: a required string status and an optional, nullable string language. One shared
 * INSTANCE owns a static descriptor listing both fields, and childSerializers() follows the same
 * order. deserialize() reads fields in whatever order the decoder yields them and records which
 * ones arrived. serialize() always writes status, and writes language when the format asks for
 * defaults or the value is non-null.
 */
package com.yandex.passport.data.network;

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
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class SuggestedLanguageResultSerializer implements GeneratedSerializer {

    public static final SuggestedLanguageResultSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        final SuggestedLanguageResultSerializer obj = new SuggestedLanguageResultSerializer();
        INSTANCE = obj;
        // The element count of 2 must match the two addElement calls and the indexes 0 and 1 used
        // in deserialize() and serialize().
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.yandex.passport.data.network.SuggestedLanguageRequest.Result", obj, 2);
        builder.addElement("status", false);
        // The true flag marks language as optional, so input may omit it; status, flagged false,
        // is required.
        builder.addElement("language", true);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] {
            StringSerializer.INSTANCE,
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(desc);
        String status = null;
        String language = null;
        // bit flags record which fields were read
        int mask = 0;
        // Loop flag, not an index: it drops to 0 once the decoder reports -1, meaning no elements
        // remain.
        int decodeElementIndex = 1;
        while (decodeElementIndex != 0) {
            int index = decoder2.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    decodeElementIndex = 0;
                    break;
                case 0:
                    status = decoder2.decodeStringElement(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    language = (String) decoder2.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, language);
                    mask |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        decoder2.endStructure(desc);
        // Example: input holding only status gives mask 1, and input with both fields gives 3; the
        // constructor receives the mask along with the raw values.
        return new SuggestedLanguageResult(mask, status, language);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        SuggestedLanguageResult value = (SuggestedLanguageResult) o;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder encoder2 = encoder.beginStructure(desc);
        encoder2.encodeStringElement(desc, 0, value.status);
        // When defaults are not requested, a null language is left out of the output entirely,
        // while a non-null one is always written.
        if (encoder2.shouldEncodeElementDefault(desc, 1) || value.language != null) {
            encoder2.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.language);
        }
        encoder2.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
