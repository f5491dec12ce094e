package ime.proto;

/** StatsRequest's builder: its setters write the message through StatsRequest's static setters. */
public final class StatsRequestBuilder extends app.keyboard.theme.ExposedBuilder<StatsRequest, StatsRequestBuilder> {
    public StatsRequestBuilder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }

}
