package ime.proto;

import com.google.protobuf.b0_2;
import com.google.protobuf.f0_2;
import com.google.protobuf.w_2;
import com.google.protobuf.x_2;

public final class Result extends x_2 {
    public static final int EXCEPTION_FIELD_NUMBER = 2;
    private static volatile b0_2 PARSER = null;
    public static final int SUCCESS_FIELD_NUMBER = 1;
    private static final Result DEFAULT_INSTANCE = new Result();
    private int bitField0_;
    private TextMessage exception_;
    private boolean success_;

    static {
        x_2.r(Result.class, DEFAULT_INSTANCE);
    }

    public static ResultBuilder newBuilder() {
        return (ResultBuilder) DEFAULT_INSTANCE.g();
    }

    public static void markSuccess(Result result) {
        result.success_ = true;
    }

    public static Result parseFrom(byte[] data) {
        return (Result) x_2.q(DEFAULT_INSTANCE, data);
    }

    public final TextMessage getException() {
        TextMessage textMessage = this.exception_;
        return textMessage == null ? TextMessage.getInstance() : textMessage;
    }

    public final boolean getSuccess() {
        return this.success_;
    }

    public final boolean hasException() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // com.google.protobuf.x_2
    public final Object h(int i) {
        switch (util.IntHashing.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new f0_2(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "success_", "exception_"});
            case 3:
                return new Result();
            case 4:
                return new ResultBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                b0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (Result.class) {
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
