package ime.proto;


public final class Dictionary extends com.google.protobuf.GeneratedMessageLite<Dictionary, DictionaryBuilder> {
    public static final int DICTIONARY_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.Parser PARSER;
    private static final Dictionary DEFAULT_INSTANCE;
    private long dictionary_;

    static {
        Dictionary dictionary = new Dictionary();
        DEFAULT_INSTANCE = dictionary;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Dictionary.class, dictionary);
    }

    public static void setDictionary(Dictionary dictionary, long value) {
        dictionary.dictionary_ = value;
    }

    public static DictionaryBuilder newBuilder() {
        return (DictionaryBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Dictionary parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (Dictionary) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    Object[] objects = new Object[]{"dictionary_"};
                    String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
            case 3:
                return new Dictionary();
            case 4:
                return new DictionaryBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Dictionary.class) {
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

    public final long getDictionary() {
        return this.dictionary_;
    }
}
