/*
 * Builds a TypedDictionary; each setter calls copyOnWrite before passing its value to the matching
 * static setter on the builder's instance.
 */
package ime.proto;

public final class TypedDictionaryBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public TypedDictionaryBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setDictionary(DictionaryBuilder dictionaryBuilder) {
        copyOnWrite();
        // Builds the nested builder and stores the result, which also marks the dictionary field
        // present.
        TypedDictionary.setDictionary((TypedDictionary) this.instance, (Dictionary) dictionaryBuilder.build());
    }

    public final void setType(ValueWrapper valueWrapper) {
        copyOnWrite();
        TypedDictionary.setType((TypedDictionary) this.instance, valueWrapper);
    }
}
