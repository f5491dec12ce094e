package ime.proto;

import com.google.protobuf.b0_2;
import com.google.protobuf.f0_2;
import com.google.protobuf.w_2;
import com.google.protobuf.x_2;

public final class KeyboardLayout3 extends x_2 {
    public static final int HEIGHT_FIELD_NUMBER = 3;
    public static final int LAYOUTID_FIELD_NUMBER = 1;
    public static final int MARGINY_FIELD_NUMBER = 4;
    private static volatile b0_2 PARSER = null;
    public static final int WIDTH_FIELD_NUMBER = 2;
    private static final KeyboardLayout3 DEFAULT_INSTANCE = new KeyboardLayout3();
    private int height_;
    private String layoutId_ = "";
    private int marginY_;
    private int width_;

    static {
        x_2.r(KeyboardLayout3.class, DEFAULT_INSTANCE);
    }

    @Override // com.google.protobuf.x_2
    public final Object h(int i) {
        switch (util.IntHashing.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new f0_2(DEFAULT_INSTANCE, "", new Object[]{"layoutId_", "width_", "height_", "marginY_"});
            case 3:
                return new KeyboardLayout3();
            case 4:
                return new ProtoBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                b0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (KeyboardLayout3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(0);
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
