package ime.proto;

import com.google.protobuf.b0_2;
import com.google.protobuf.f0_2;
import com.google.protobuf.w_2;
import com.google.protobuf.x_2;
import util.IntHashing;

public final class PoisonedStatus extends x_2 {
    private static final PoisonedStatus DEFAULT_INSTANCE;
    private static volatile b0_2 PARSER;
    public static final int POISONED_FIELD_NUMBER = 1;
    private boolean poisoned_;

    static {
        PoisonedStatus status = new PoisonedStatus();
        DEFAULT_INSTANCE = status;
        x_2.r(PoisonedStatus.class, status);
    }

    public final boolean isPoisoned() {
        return this.poisoned_;
    }

    public static PoisonedStatus fromBytes(byte[] data) {
        return (PoisonedStatus) x_2.q(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object h(int method) {
        switch (IntHashing.ordinal(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new f0_2(DEFAULT_INSTANCE, "", new Object[]{"poisoned_"});
            case 3:
                return new PoisonedStatus();
            case 4:
                return new CommonBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                b0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (PoisonedStatus.class) {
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
