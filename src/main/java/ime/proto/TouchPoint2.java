package ime.proto;

import com.google.protobuf.b0_2;
import com.google.protobuf.f0_2;
import com.google.protobuf.w_2;
import com.google.protobuf.x_2;

public final class TouchPoint2 extends x_2 {
    public static final int CODE_FIELD_NUMBER = 3;
    private static volatile b0_2 PARSER = null;
    public static final int TAPMODELCORRECTED_FIELD_NUMBER = 4;
    public static final int X_FIELD_NUMBER = 1;
    public static final int Y_FIELD_NUMBER = 2;
    private static final TouchPoint2 DEFAULT_INSTANCE = new TouchPoint2();
    private long code_;
    private boolean tapModelCorrected_;
    private int x_;
    private int y_;

    static {
        x_2.r(TouchPoint2.class, DEFAULT_INSTANCE);
    }

    public static void setCode(TouchPoint2 touchPoint2, long code) {
        touchPoint2.code_ = code;
    }

    public static void setX(TouchPoint2 touchPoint2, int x) {
        touchPoint2.x_ = x;
    }

    public static void setY(TouchPoint2 touchPoint2, int y) {
        touchPoint2.y_ = y;
    }

    public static TouchPointBuilder2 newBuilder() {
        return (TouchPointBuilder2) DEFAULT_INSTANCE.g();
    }

    @Override // com.google.protobuf.x_2
    public final Object h(int i) {
        switch (util.IntHashing.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new f0_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new TouchPoint2();
            case 4:
                return new TouchPointBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                b0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (TouchPoint2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2();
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
