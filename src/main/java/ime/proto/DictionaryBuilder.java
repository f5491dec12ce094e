package ime.proto;

public final class DictionaryBuilder extends com.google.protobuf.v_2 {
    public final void setDictionary(long dictionary) {
        c();
        Dictionary.setDictionary((Dictionary) this.b, dictionary);
    }

    public DictionaryBuilder(com.google.protobuf.x_2 message) {
        super(message);
    }
}
