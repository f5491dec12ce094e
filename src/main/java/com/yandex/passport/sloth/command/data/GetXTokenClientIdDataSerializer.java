/*
 * Converts GetXTokenClientIdData to and from kotlinx.serialization formats as a structure with one
 * nullable string element, login. One shared INSTANCE and one static descriptor are built when the
 * class loads. serialize and deserialize each open a structure against that descriptor, handle
 * element 0, then close it. childSerializers reports the same nullable String serializer the two
 * methods use, so the descriptor and the read and write paths agree.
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

public final class GetXTokenClientIdDataSerializer implements GeneratedSerializer {
    /**
     * Singleton returned by GetXTokenClientIdDataCompanion.serializer().
     */
    public static final GetXTokenClientIdDataSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        GetXTokenClientIdDataSerializer getXTokenClientIdDataSerializer = new GetXTokenClientIdDataSerializer();
        INSTANCE = getXTokenClientIdDataSerializer;
        // The descriptor is given the singleton before it is stored, so it can take element
        // descriptors from childSerializers. The element count of 1 must match the single
        // addElement call below.
        PluginGeneratedSerialDescriptor classSerialDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.passport.sloth.command.data.GetXTokenClientIdData", getXTokenClientIdDataSerializer, 1);
        // Element index 0 is login, declared not optional.
        classSerialDescriptor.addElement("login", false);
        descriptor = classSerialDescriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        GetXTokenClientIdData getXTokenClientIdData = (GetXTokenClientIdData) obj;
        PluginGeneratedSerialDescriptor classSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(classSerialDescriptor);
        // A null login is written as an explicit null rather than left out.
        beginStructure.encodeNullableSerializableElement(classSerialDescriptor, 0, StringSerializer.INSTANCE, getXTokenClientIdData.login);
        beginStructure.endStructure(classSerialDescriptor);
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor classSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(classSerialDescriptor);
        // seenFields is a bitmask passed to the constructor. For example, an input holding login
        // "x" ends with seenFields 1 and login "x", while an empty structure leaves seenFields 0
        // and login null.
        String login = null;
        boolean decoding = true;
        int seenFields = 0;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(classSerialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop. Any index other than 0 has no
            // element in this descriptor and is rejected.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex != 0) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                // If login appears twice, each read overwrites the last, so the later value is
                // kept.
                login = (String) beginStructure.decodeNullableSerializableElement(classSerialDescriptor, 0, StringSerializer.INSTANCE, login);
                seenFields = 1;
            }
        }
        beginStructure.endStructure(classSerialDescriptor);
        // The structure is closed before construction, so the decoder has finished this object by
        // the time the data is built.
        return new GetXTokenClientIdData(seenFields, login);
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // GetXTokenClientIdData has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Must stay the nullable String serializer to match the encode and decode calls on element 0.
     */
    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }
}
