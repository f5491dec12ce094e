package ime.proto;

/** PathRequest's builder: its setters write the message through PathRequest's static setters. */
public final class PathRequestBuilder extends app.keyboard.theme.ExposedBuilder<PathRequest, PathRequestBuilder> {
    public PathRequestBuilder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }

    public final PathRequestBuilder setDictionary(Dictionary value) {
        c();
        PathRequest.setDictionary((PathRequest) b, value);
        return this;
    }

    public final PathRequestBuilder setPath(String value) {
        c();
        PathRequest.setPath((PathRequest) b, value);
        return this;
    }

}
