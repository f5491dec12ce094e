package ime.proto;

public final class DictionaryBuilder extends app.keyboard.theme.ExposedBuilder {
    public final void setDictionary(long dictionary) {
        copyOnWrite();
        Dictionary.setDictionary((Dictionary) instance, dictionary);
    }

    public DictionaryBuilder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
