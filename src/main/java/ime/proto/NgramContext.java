package ime.proto;

import com.google.protobuf.b0_2;
import com.google.protobuf.f0_2;
import com.google.protobuf.w_2;
import com.google.protobuf.x_2;

public final class NgramContext extends x_2 {
    public static final int NGRAMTRACKER_FIELD_NUMBER = 1;
    private static volatile b0_2 PARSER = null;
    private static final NgramContext DEFAULT_INSTANCE = new NgramContext();
    private int bitField0_;
    private NgramTracker ngramTracker_;

    static {
        x_2.r(NgramContext.class, DEFAULT_INSTANCE);
    }

    public static void setNgramTracker(NgramContext ngramContext, NgramTracker ngramTracker) {
        ngramContext.getClass();
        ngramContext.ngramTracker_ = ngramTracker;
        ngramContext.bitField0_ |= 1;
    }

    public static NgramContextBuilder newBuilder() {
        return (NgramContextBuilder) DEFAULT_INSTANCE.g();
    }

    @Override // com.google.protobuf.x_2
    public final Object h(int i) {
        switch (util.IntHashing.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new f0_2(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "ngramTracker_"});
            case 3:
                return new NgramContext();
            case 4:
                return new NgramContextBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                b0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (NgramContext.class) {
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
