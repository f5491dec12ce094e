package ime.proto;

public final class ProtoBuilder2 extends app.keyboard.theme.ExposedBuilder {
    public ProtoBuilder2(int x) {
        // variant 14 starts from a TextMessage, every other one from a FeatureRequest
        super(x == 14 ? TextMessage.getDefaultInstance() : FeatureRequest.getEmptyInstance());
    }

    public ProtoBuilder2(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
