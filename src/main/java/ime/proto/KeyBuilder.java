package ime.proto;

public final class KeyBuilder extends app.keyboard.theme.ExposedBuilder {
    public KeyBuilder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
