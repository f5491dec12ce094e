package ime.proto;


public final class TypedDictionary extends com.google.protobuf.GeneratedMessageLite {
    public static final int DICTIONARY_FIELD_NUMBER = 1;
    private static final TypedDictionary DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser PARSER = null;
    public static final int TYPE_FIELD_NUMBER = 2;
    private int bitField0_;
    private Dictionary dictionary_;
    private int type_;

    static {
        TypedDictionary typedDictionary = new TypedDictionary();
        DEFAULT_INSTANCE = typedDictionary;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(TypedDictionary.class, typedDictionary);
    }

    public static void setDictionary(TypedDictionary typedDictionary, Dictionary dictionary) {
        typedDictionary.getClass();
        typedDictionary.dictionary_ = dictionary;
        typedDictionary.bitField0_ |= 1;
    }

    public static void setType(TypedDictionary typedDictionary, ValueWrapper valueWrapper) {
        typedDictionary.getClass();
        typedDictionary.type_ = valueWrapper.getNumber();
    }

    public static TypedDictionaryBuilder newBuilder() {
        return (TypedDictionaryBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u000c", new Object[]{"bitField0_", "dictionary_", "type_"});
            case 3:
                return new TypedDictionary();
            case 4:
                return new TypedDictionaryBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TypedDictionary.class) {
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
