package ime.proto;

/** WordPairRequest's builder: its setters write the message through WordPairRequest's static setters. */
public final class WordPairRequestBuilder extends app.keyboard.theme.ExposedBuilder<WordPairRequest, WordPairRequestBuilder> {
    public WordPairRequestBuilder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }

    public final WordPairRequestBuilder setDictionary(Dictionary value) {
        c();
        WordPairRequest.setDictionary((WordPairRequest) b, value);
        return this;
    }

    public final WordPairRequestBuilder setFirstWord(String value) {
        c();
        WordPairRequest.setShortcut((WordPairRequest) b, value);
        return this;
    }

    public final WordPairRequestBuilder setSecondWord(String value) {
        c();
        WordPairRequest.setWord((WordPairRequest) b, value);
        return this;
    }

}
