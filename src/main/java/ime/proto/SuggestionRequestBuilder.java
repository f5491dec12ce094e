package ime.proto;


public final class SuggestionRequestBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public SuggestionRequestBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
