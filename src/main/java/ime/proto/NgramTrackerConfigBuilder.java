package ime.proto;


public final class NgramTrackerConfigBuilder extends app.keyboard.theme.ExposedBuilder {
    public NgramTrackerConfigBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
