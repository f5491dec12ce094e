package ime.proto;


public final class SuggestionOptionsBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public SuggestionOptionsBuilder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
