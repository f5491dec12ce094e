/*
 * Holds the default map entry for protobuf map fields with string keys and float values.
 */
package ime.proto;

public abstract class StringFloatMapEntries {
    public static final com.google.protobuf.MapEntryLite stringFloatEntry;

    static {
        com.google.protobuf.WireFormat.FieldType stringType = com.google.protobuf.WireFormat.FieldType.STRING;
        com.google.protobuf.WireFormat.FieldType floatType = com.google.protobuf.WireFormat.FieldType.FLOAT;
        // The default value is boxed because newDefaultInstance takes objects; the default key is
        // an empty string.
        Float valueOf = 0.0F;
        stringFloatEntry = com.google.protobuf.MapEntryLite.newDefaultInstance(stringType, "", floatType, valueOf);
    }
}
