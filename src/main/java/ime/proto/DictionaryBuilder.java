package ime.proto;

public final class DictionaryBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public final void setDictionary(long dictionary) {
        copyOnWrite();
        Dictionary.setDictionary((Dictionary) instance, dictionary);
    }

    public DictionaryBuilder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
