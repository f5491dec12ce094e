/*
 * Converts ReadyData to and from kotlinx.serialization formats as a structure with one nullable
 * string element, status. A single INSTANCE and static descriptor are created when the class loads
 * and are shared by all calls. serialize writes status as element 0 inside one structure.
 * deserialize loops over element indexes until the decoder reports the end, then builds ReadyData
 * from a seen-fields bitmask and the value read. childSerializers names the nullable String
 * serializer that both paths use.
 */
package com.yandex.passport.sloth.command.data;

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

public final class ReadyDataSerializer implements GeneratedSerializer {
    /**
     * Singleton returned by ReadyDataCompanion.serializer().
     */
    public static final ReadyDataSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ReadyDataSerializer readyDataSerializer = new ReadyDataSerializer();
        INSTANCE = readyDataSerializer;
        // The descriptor receives the singleton before it is assigned, so it can reach
        // childSerializers. The count 1 must match the one addElement call.
        PluginGeneratedSerialDescriptor classSerialDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.passport.sloth.command.data.ReadyData", readyDataSerializer, 1);
        // status is element 0 and is declared not optional.
        classSerialDescriptor.addElement("status", false);
        descriptor = classSerialDescriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        ReadyData readyData = (ReadyData) obj;
        PluginGeneratedSerialDescriptor classSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(classSerialDescriptor);
        // A null status is encoded as an explicit null.
        beginStructure.encodeNullableSerializableElement(classSerialDescriptor, 0, StringSerializer.INSTANCE, readyData.status);
        beginStructure.endStructure(classSerialDescriptor);
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor classSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(classSerialDescriptor);
        // status starts null and remains null if the input has no status element.
        String status = null;
        boolean decoding = true;
        // Bit 0 of seenFields is set when status is read. For example, a status of "ok" yields
        // seenFields 1 and "ok", while an empty structure yields 0 and null.
        int seenFields = 0;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(classSerialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE. Any nonzero index does not exist in this
            // descriptor and throws UnknownFieldException.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex != 0) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                // When status repeats, each read replaces the previous one.
                status = (String) beginStructure.decodeNullableSerializableElement(classSerialDescriptor, 0, StringSerializer.INSTANCE, status);
                seenFields = 1;
            }
        }
        beginStructure.endStructure(classSerialDescriptor);
        // The bitmask and value are handed to the constructor together.
        return new ReadyData(seenFields, status);
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // ReadyData has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * This list must stay in step with the nullable encode and decode calls for status.
     */
    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }
}
