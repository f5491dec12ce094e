package ime.proto;

// The key tap of an input-model update (EditorEvent field 14, keyTap), written from its caller: the keyboard's native
// delegate reports each key the key handler handles with where it landed and the code it gave (guess: x 1, y 2,
// code 3, as reportKey(x, y, code) names them).
public final class Key extends com.google.protobuf.GeneratedMessageLite {
    private static final Key DEFAULT_INSTANCE;
    public static final int X_FIELD_NUMBER = 1;
    public static final int Y_FIELD_NUMBER = 2;
    public static final int CODE_FIELD_NUMBER = 3;
    private static volatile com.google.protobuf.Parser PARSER;
    private int x_;
    private int y_;
    private int code_;

    static {
        Key defaultInstance = new Key();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Key.class, defaultInstance);
    }

    public static void setX(Key key, int x) {
        key.x_ = x;
    }

    public static void setY(Key key, int y) {
        key.y_ = y;
    }

    public static void setCode(Key key, int code) {
        key.code_ = code;
    }

    public static KeyBuilder newBuilder() {
        return (KeyBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0004",
                        new Object[]{"x_", "y_", "code_"});
            case 3:
                return new Key();
            case 4:
                return new KeyBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (PARSER == null) {
                    synchronized (Key.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
