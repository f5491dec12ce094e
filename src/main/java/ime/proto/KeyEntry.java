package ime.proto;

import java.util.Arrays;
import java.util.List;


public final class KeyEntry extends com.google.protobuf.GeneratedMessageLite {
    public static final int CHARCODE_FIELD_NUMBER = 5;
    public static final int HEIGHT_FIELD_NUMBER = 4;
    public static final int MOREKEYS_FIELD_NUMBER = 7;
    private static volatile com.google.protobuf.Parser PARSER;
    public static final int WIDTH_FIELD_NUMBER = 3;
    public static final int X_FIELD_NUMBER = 1;
    public static final int Y_FIELD_NUMBER = 2;
    private static final KeyEntry DEFAULT_INSTANCE;
    private int charCode_;
    private int height_;
    private int width_;
    private int x_;
    private int y_;
    private int moreKeysMemoizedSerializedSize = -1;
    private com.google.protobuf.Internal.IntList moreKeys_ = emptyIntList();

    static {
        KeyEntry keyEntry = new KeyEntry();
        DEFAULT_INSTANCE = keyEntry;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(KeyEntry.class, keyEntry);
    }

    public static void setX(KeyEntry keyEntry, int value) {
        keyEntry.x_ = value;
    }

    public static void setY(KeyEntry keyEntry, int value) {
        keyEntry.y_ = value;
    }

    public static void setWidth(KeyEntry keyEntry, int value) {
        keyEntry.width_ = value;
    }

    public static void setHeight(KeyEntry keyEntry, int value) {
        keyEntry.height_ = value;
    }

    public static void setCharCode(KeyEntry keyEntry, int value) {
        keyEntry.charCode_ = value;
    }

    public static void addMoreKeys(KeyEntry keyEntry, int value) {
        List moreKeys_ = keyEntry.moreKeys_;
        // An immutable list is replaced by a grown mutable copy before adding
        if (!((com.google.protobuf.Internal.ProtobufList) moreKeys_).isModifiable()) {
            int size = moreKeys_.size();
            int capacity;
            if (size == 0) {
                capacity = 10;
            } else {
                capacity = size * 2;
            }
            com.google.protobuf.Internal.IntList intList = (com.google.protobuf.Internal.IntList) moreKeys_;
            if (capacity < intList.size()) {
                throw new IllegalArgumentException();
            }
            keyEntry.moreKeys_ = intList.mutableCopyWithCapacity(capacity);
        }
        keyEntry.moreKeys_.addInt(value);
    }

    public static KeyEntryBuilder newBuilder() {
        return (KeyEntryBuilder) DEFAULT_INSTANCE.createBuilder();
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
                    Object[] objects = new Object[]{"x_", "y_", "width_", "height_", "charCode_", "moreKeys_"};
                    String info = "\u0000\u0006\u0000\u0000\u0001\u0007\u0006\u0000\u0001\u0000\u0001\u0004\u0002\u0004\u0003\u0004\u0004\u0004\u0005\u0004\u0007\u0027";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
            case 3:
                return new KeyEntry();
            case 4:
                return new KeyEntryBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (KeyEntry.class) {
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
