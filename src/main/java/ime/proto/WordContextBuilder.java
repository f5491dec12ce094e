package ime.proto;


public final class WordContextBuilder extends app.keyboard.theme.ExposedBuilder {
    public WordContextBuilder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
