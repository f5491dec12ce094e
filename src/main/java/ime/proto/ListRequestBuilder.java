package ime.proto;

/** ListRequest's builder: its setters write the message through ListRequest's static setters. */
public final class ListRequestBuilder extends app.keyboard.theme.ExposedBuilder<ListRequest, ListRequestBuilder> {
    public ListRequestBuilder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }

    public final ListRequestBuilder setDictionary(Dictionary value) {
        c();
        ListRequest.setDictionary((ListRequest) b, value);
        return this;
    }

}
