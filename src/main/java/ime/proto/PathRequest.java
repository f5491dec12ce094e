package ime.proto;

/**
 * Has the wire form of the native engine's TPersonalDictionarySaveParams { dictionary 1, filename 2 }: which file a personal
 * word list is saved to.
 */
public final class PathRequest extends com.google.protobuf.GeneratedMessageLite<PathRequest, PathRequestBuilder> {
    private static volatile com.google.protobuf.Parser PARSER;
    private static final PathRequest DEFAULT_INSTANCE;
    private Dictionary dictionary_;
    private String filename_ = "";

    static {
        PathRequest message = new PathRequest();
        DEFAULT_INSTANCE = message;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(PathRequest.class, message);
    }

    public static PathRequestBuilder newBuilder() {
        return (PathRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setDictionary(PathRequest message, Dictionary value) {
        message.dictionary_ = value;
    }

    public static void setPath(PathRequest message, String value) {
        value.getClass();
        message.filename_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0208", new Object[]{"dictionary_", "filename_"});
            case 3:
                return new PathRequest();
            case 4:
                return new PathRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PathRequest.class) {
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
