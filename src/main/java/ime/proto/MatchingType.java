package ime.proto;

import com.google.protobuf.b0_2;
import com.google.protobuf.f0_2;
import com.google.protobuf.w_2;
import com.google.protobuf.x_2;
import util.IntHashing;

public final class MatchingType extends x_2 {
    private static final MatchingType DEFAULT_INSTANCE;
    public static final int MATCHINGTYPE_FIELD_NUMBER = 1;
    private static volatile b0_2 PARSER;
    private int matchingType_;

    static {
        MatchingType instance = new MatchingType();
        DEFAULT_INSTANCE = instance;
        x_2.r(MatchingType.class, instance);
    }

    public final int getMatchingType() {
        return this.matchingType_;
    }

    public static MatchingType fromBytes(byte[] data) {
        return (MatchingType) x_2.q(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object h(int method) {
        switch (IntHashing.ordinal(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new f0_2(DEFAULT_INSTANCE, "", new Object[]{"matchingType_"});
            case 3:
                return new MatchingType();
            case 4:
                return new CommonBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                b0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (MatchingType.class) {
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
