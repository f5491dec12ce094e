/*
 * Converts ItemClickData to and from kotlinx.serialization formats as a structure with one
 * element, item, written and read as a plain string. One shared INSTANCE and one static descriptor
 * are built when the class loads and are used by every call. Both directions open a structure
 * against the descriptor, handle element 0 and close it. childSerializers lists the plain String
 * serializer, matching the non-nullable element calls.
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

public final class ItemClickDataSerializer implements GeneratedSerializer {
    /**
     * Singleton returned by ItemClickDataCompanion.serializer().
     */
    public static final ItemClickDataSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ItemClickDataSerializer itemClickDataSerializer = new ItemClickDataSerializer();
        INSTANCE = itemClickDataSerializer;
        // The singleton is passed in before the descriptor is stored, so the descriptor can reach
        // childSerializers. The count 1 matches the single element added next.
        PluginGeneratedSerialDescriptor classSerialDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.passport.sloth.command.data.ItemClickData", itemClickDataSerializer, 1);
        classSerialDescriptor.addElement("item", false);
        descriptor = classSerialDescriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        ItemClickData itemClickData = (ItemClickData) obj;
        PluginGeneratedSerialDescriptor classSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(classSerialDescriptor);
        // The string element call takes item as a non-null String.
        beginStructure.encodeStringElement(classSerialDescriptor, 0, itemClickData.item);
        beginStructure.endStructure(classSerialDescriptor);
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor classSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(classSerialDescriptor);
        // str stays null if item never appears in the input.
        String str = null;
        boolean decoding = true;
        // seenFields records with bit 0 whether item was read. An input holding item "a" gives
        // seenFields 1 and str "a", and an empty structure gives 0 and null.
        int seenFields = 0;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(classSerialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE. Any other index besides 0 is unknown to this
            // one-element descriptor and throws.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex != 0) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                // A repeated item key overwrites str, so the last value wins.
                str = beginStructure.decodeStringElement(classSerialDescriptor, 0);
                seenFields = 1;
            }
        }
        beginStructure.endStructure(classSerialDescriptor);
        // seenFields and str go to the constructor together, and it receives both.
        return new ItemClickData(seenFields, str);
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // ItemClickData has no type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // The plain String serializer here matches encodeStringElement and decodeStringElement on
        // element 0.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }
}
