package ime.proto;

/**
 * Has the wire form of the native engine's TPersonalDictionaryGetWordsResult { words 1 }.
 */
public final class ListResult extends com.google.protobuf.GeneratedMessageLite {
    private static volatile com.google.protobuf.Parser PARSER;
    private static final ListResult DEFAULT_INSTANCE;
    private com.google.protobuf.Internal.ProtobufList words_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();

    static {
        ListResult message = new ListResult();
        DEFAULT_INSTANCE = message;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ListResult.class, message);
    }

    public static ListResult parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (ListResult) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final java.util.List<String> getNamesList() {
        return this.words_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a", new Object[]{"words_"});
            case 3:
                return new ListResult();
            case 4:
                return null;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ListResult.class) {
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
