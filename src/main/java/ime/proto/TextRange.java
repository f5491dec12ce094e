package ime.proto;

import util.IntHashing;

public final class TextRange extends com.google.protobuf.x_2 {
    private static final TextRange DEFAULT_INSTANCE;
    public static final int END_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.b0_2 PARSER;
    public static final int START_FIELD_NUMBER = 1;
    private int end_;
    private int start_;

    static {
        TextRange defaultInstance = new TextRange();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.x_2.r(TextRange.class, defaultInstance);
    }

    public static void setEnd(TextRange textRange, int end) {
        textRange.end_ = end;
    }

    public static void setStart(TextRange textRange, int start) {
        textRange.start_ = start;
    }

    public static TextRangeBuilder newBuilder() {
        return (TextRangeBuilder) DEFAULT_INSTANCE.g();
    }

    @Override
    public final Object h(int methodToInvoke) {
        switch (IntHashing.ordinal(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects;
                objects = new Object[]{"start_", "end_"};
                return new com.google.protobuf.f0_2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TextRange();
            case 4:
                return new TextRangeBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (PARSER == null) {
                    synchronized (TextRange.class) {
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
