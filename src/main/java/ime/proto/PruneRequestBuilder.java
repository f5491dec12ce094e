package ime.proto;

/** PruneRequest's builder: its setters write the message through PruneRequest's static setters. */
public final class PruneRequestBuilder extends app.keyboard.theme.ExposedBuilder<PruneRequest, PruneRequestBuilder> {
    public PruneRequestBuilder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }

}
