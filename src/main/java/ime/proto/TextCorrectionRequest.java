package ime.proto;


public final class TextCorrectionRequest extends com.google.protobuf.GeneratedMessageLite<TextCorrectionRequest, EntryBuilder> {
    public static final int CAPITALIZATIONMODE_FIELD_NUMBER = 2;
    public static final int DICTIONARY_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.Parser PARSER = null;
    public static final int PARTIAL_FIELD_NUMBER = 4;
    public static final int TEXT_FIELD_NUMBER = 3;
    private static final TextCorrectionRequest DEFAULT_INSTANCE = new TextCorrectionRequest();
    private int bitField0_;
    private Dictionary dictionary_;
    private String text_ = "";
    private int capitalizationMode_;
    private boolean partial_;

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(TextCorrectionRequest.class, DEFAULT_INSTANCE);
    }

    public static void setDictionary(TextCorrectionRequest textCorrectionRequest, Dictionary dictionary) {
        textCorrectionRequest.getClass();
        textCorrectionRequest.dictionary_ = dictionary;
        textCorrectionRequest.bitField0_ |= 1;
    }

    public static void setText(TextCorrectionRequest textCorrectionRequest, String text) {
        textCorrectionRequest.getClass();
        textCorrectionRequest.text_ = text;
    }

    public static void setCapitalizationMode(TextCorrectionRequest textCorrectionRequest, int capitalizationMode) {
        textCorrectionRequest.capitalizationMode_ = capitalizationMode;
    }

    public static EntryBuilder newBuilder() {
        return (EntryBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setPartial(TextCorrectionRequest textCorrectionRequest, boolean partial) {
        textCorrectionRequest.partial_ = partial;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    Object[] objects = new Object[]{"bitField0_", "dictionary_", "capitalizationMode_", "text_", "partial_"};
                    String info = "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0004\u0003\u0208\u0004\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
            case 3:
                return new TextCorrectionRequest();
            case 4:
                return new EntryBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TextCorrectionRequest.class) {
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
