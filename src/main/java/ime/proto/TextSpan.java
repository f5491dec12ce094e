package ime.proto;

import util.IntHashing;

public final class TextSpan extends com.google.protobuf.x_2 {
    private static final TextSpan DEFAULT_INSTANCE;
    public static final int END_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.b0_2 PARSER;
    public static final int START_FIELD_NUMBER = 1;
    private int end_;
    private int start_;

    static {
        TextSpan defaultInstance = new TextSpan();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.x_2.r(TextSpan.class, defaultInstance);
    }

    public static void setEnd(TextSpan textSpan, int end) {
        textSpan.end_ = end;
    }

    public static void setStart(TextSpan textSpan, int start) {
        textSpan.start_ = start;
    }

    public static TextSpanBuilder newBuilder() {
        return (TextSpanBuilder) DEFAULT_INSTANCE.g();
    }

    @Override
    public final Object h(int methodToInvoke) {
        Object[] objects;
        switch (IntHashing.ordinal(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                objects = new Object[]{"start_", "end_"};
                return new com.google.protobuf.f0_2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TextSpan();
            case 4:
                return new TextSpanBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (PARSER == null) {
                    synchronized (TextSpan.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.protobuf.w_2();
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
