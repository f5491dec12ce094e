package ime.proto;

import java.util.Arrays;
import java.util.List;

import util.IntHashing;

public final class KeyEntry extends com.google.protobuf.x_2 {
    public static final int CHARCODE_FIELD_NUMBER = 5;
    public static final int HEIGHT_FIELD_NUMBER = 4;
    public static final int MOREKEYS_FIELD_NUMBER = 7;
    private static volatile com.google.protobuf.b0_2 PARSER;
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
    private com.google.protobuf.B_2 moreKeys_ = com.google.protobuf.y_2.d;

    static {
        KeyEntry keyEntry = new KeyEntry();
        DEFAULT_INSTANCE = keyEntry;
        com.google.protobuf.x_2.r(KeyEntry.class, keyEntry);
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
        if (!((com.google.protobuf.b_2) moreKeys_).a) {
            int size = moreKeys_.size();
            int capacity;
            if (size == 0) {
                capacity = 10;
            } else {
                capacity = size * 2;
            }
            com.google.protobuf.y_2 intList = (com.google.protobuf.y_2) moreKeys_;
            if (capacity < intList.c) {
                throw new IllegalArgumentException();
            }
            keyEntry.moreKeys_ = new com.google.protobuf.y_2(Arrays.copyOf(intList.b, capacity), intList.c, true);
        }
        ((com.google.protobuf.y_2) keyEntry.moreKeys_).g(value);
    }

    public static KeyEntryBuilder newBuilder() {
        return (KeyEntryBuilder) DEFAULT_INSTANCE.g();
    }

    @Override // com.google.protobuf.x_2
    public final Object h(int methodToInvoke) {
        switch (IntHashing.ordinalOf(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new com.google.protobuf.f0_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "width_", "height_", "charCode_", "moreKeys_"});
            case 3:
                return new KeyEntry();
            case 4:
                return new KeyEntryBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.b0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (KeyEntry.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.w_2();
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
