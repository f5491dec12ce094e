package ime.proto;


public final class KeyboardLayout2 extends com.google.protobuf.GeneratedMessageLite {
    public static final int KEYBOARDHEIGHT_FIELD_NUMBER = 3;
    public static final int KEYBOARDWIDTH_FIELD_NUMBER = 2;
    public static final int KEYS_FIELD_NUMBER = 6;
    public static final int LAYOUTID_FIELD_NUMBER = 7;
    public static final int LOCALE_FIELD_NUMBER = 1;
    public static final int MOSTCOMMONKEYHEIGHT_FIELD_NUMBER = 5;
    public static final int MOSTCOMMONKEYWIDTH_FIELD_NUMBER = 4;
    private static volatile com.google.protobuf.Parser PARSER;
    private static final KeyboardLayout2 DEFAULT_INSTANCE;
    private int keyboardHeight_;
    private int keyboardWidth_;
    private com.google.protobuf.Internal.ProtobufList keys_;
    private String layoutId_;
    private String locale_;
    private int mostCommonKeyHeight_;
    private int mostCommonKeyWidth_;

    static {
        KeyboardLayout2 keyboardLayout2 = new KeyboardLayout2();
        DEFAULT_INSTANCE = keyboardLayout2;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(KeyboardLayout2.class, keyboardLayout2);
    }

    public KeyboardLayout2() {
        com.google.protobuf.Internal.ProtobufList emptyList = emptyProtobufList();
        this.locale_ = "";
        this.keys_ = emptyList;
        this.layoutId_ = "";
    }

    public static void setMostCommonKeyWidth(KeyboardLayout2 keyboardLayout2, int value) {
        keyboardLayout2.mostCommonKeyWidth_ = value;
    }

    public static void addKeys(KeyboardLayout2 keyboardLayout2, KeyEntry keyEntry) {
        keyboardLayout2.getClass();
        com.google.protobuf.Internal.ProtobufList keys = keyboardLayout2.keys_;
        if (!((com.google.protobuf.Internal.ProtobufList) keys).isModifiable()) {
            keyboardLayout2.keys_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(keys);
        }
        keyboardLayout2.keys_.add(keyEntry);
    }

    public static void setKeyboardHeight(KeyboardLayout2 keyboardLayout2, int value) {
        keyboardLayout2.keyboardHeight_ = value;
    }

    public static void setKeyboardWidth(KeyboardLayout2 keyboardLayout2, int value) {
        keyboardLayout2.keyboardWidth_ = value;
    }

    public static void setLayoutId(KeyboardLayout2 keyboardLayout2, String str) {
        keyboardLayout2.getClass();
        str.getClass();
        keyboardLayout2.layoutId_ = str;
    }

    public static void setLocale(KeyboardLayout2 keyboardLayout2, String str) {
        keyboardLayout2.getClass();
        str.getClass();
        keyboardLayout2.locale_ = str;
    }

    public static void setMostCommonKeyHeight(KeyboardLayout2 keyboardLayout2, int value) {
        keyboardLayout2.mostCommonKeyHeight_ = value;
    }

    public static KeyboardLayout2Builder newBuilder() {
        return (KeyboardLayout2Builder) DEFAULT_INSTANCE.createBuilder();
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
                    Object[] objects = new Object[]{"locale_", "keyboardWidth_", "keyboardHeight_", "mostCommonKeyWidth_", "mostCommonKeyHeight_", "keys_", KeyEntry.class, "layoutId_"};
                    String info = "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u0208\u0002\u0004\u0003\u0004\u0004\u0004\u0005\u0004\u0006\u001b\u0007\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
            case 3:
                return new KeyboardLayout2();
            case 4:
                return new KeyboardLayout2Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (KeyboardLayout2.class) {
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
