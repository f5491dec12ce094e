/*
 * Builder for Dictionary messages. setDictionary calls copyOnWrite before storing the long, then
 * returns the builder for chaining.
 */
package ime.proto;

public final class DictionaryBuilder extends app.keyboard.theme.ExposedBuilder<Dictionary, DictionaryBuilder> {
    public final DictionaryBuilder setDictionary(long dictionary) {
        copyOnWrite();
        Dictionary.setDictionary((Dictionary) instance, dictionary);
        return this;
    }

    public DictionaryBuilder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
