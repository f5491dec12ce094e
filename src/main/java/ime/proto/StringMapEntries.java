/*
 * Default map entry for string-to-string protobuf map fields, such as ModelInfo's attributes; both
 * key and value default to empty strings.
 */
package ime.proto;

public abstract class StringMapEntries {
    public static final com.google.protobuf.MapEntryLite stringStringEntry;

    static {
        com.google.protobuf.WireFormat.FieldType stringType = com.google.protobuf.WireFormat.FieldType.STRING;
        stringStringEntry = com.google.protobuf.MapEntryLite.newDefaultInstance(stringType, "", stringType, "");
    }
}
