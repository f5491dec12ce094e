package ime.proto;

/**
 * Has the wire form of the native engine's TPersonalDictionaryGetWordsRequest { dictionary 1 }.
 */
public final class ListRequest extends com.google.protobuf.GeneratedMessageLite<ListRequest, ListRequestBuilder> {
    private static volatile com.google.protobuf.Parser PARSER;
    private static final ListRequest DEFAULT_INSTANCE;
    private Dictionary dictionary_;

    static {
        ListRequest message = new ListRequest();
        DEFAULT_INSTANCE = message;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ListRequest.class, message);
    }

    public static ListRequestBuilder newBuilder() {
        return (ListRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setDictionary(ListRequest message, Dictionary value) {
        message.dictionary_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009", new Object[]{"dictionary_"});
            case 3:
                return new ListRequest();
            case 4:
                return new ListRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ListRequest.class) {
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
