package ime.proto;

/**
 * A request to split a text into the words the given dictionaries know
 * (Native.DictionaryFacilitator.filterWords); mode 0 is the plain split.
 */
public final class WordFilterRequest extends com.google.protobuf.GeneratedMessageLite<WordFilterRequest, WordFilterRequestBuilder> {
    private com.google.protobuf.Internal.ProtobufList items_ = emptyProtobufList();
    private String text_ = "";
    private int mode_;
    private static final WordFilterRequest DEFAULT_INSTANCE = new WordFilterRequest();
    private static volatile com.google.protobuf.Parser PARSER;

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(WordFilterRequest.class, DEFAULT_INSTANCE);
    }

    public static WordFilterRequestBuilder newBuilder() {
        return (WordFilterRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static void addAllItems(WordFilterRequest message, Iterable values) {
        if (!message.items_.isModifiable()) {
            message.items_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(message.items_);
        }
        com.google.protobuf.AbstractMessageLite.addAll(values, message.items_);
    }

    static void setText(WordFilterRequest message, String value) {
        value.getClass();
        message.text_ = value;
    }

    static void setMode(WordFilterRequest message, int value) {
        message.mode_ = value;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u001b\u0002\u0208\u0003\u0004", new Object[]{"items_", TypedDictionary.class, "text_", "mode_"});
            case 3:
                return new WordFilterRequest();
            case 4:
                return new WordFilterRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (WordFilterRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
