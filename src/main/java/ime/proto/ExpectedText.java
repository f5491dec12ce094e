package ime.proto;

import com.google.protobuf.b0_2;
import com.google.protobuf.f0_2;
import com.google.protobuf.w_2;
import com.google.protobuf.x_2;
import util.IntHashing;

public final class ExpectedText extends x_2 {
    private static final ExpectedText DEFAULT_INSTANCE;
    public static final int EXPECTEDTEXT_FIELD_NUMBER = 1;
    private static volatile b0_2 PARSER;
    private String expectedText_ = "";

    public static ExpectedTextBuilder newBuilder() {
        return (ExpectedTextBuilder) DEFAULT_INSTANCE.g();
    }

    public static void setExpectedText(ExpectedText generic2, String exected_text) {
        generic2.getClass();
        exected_text.getClass();
        generic2.expectedText_ = exected_text;
    }

    @Override
    public final Object h(int method) {
        switch (IntHashing.ordinal(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new f0_2(DEFAULT_INSTANCE, "", new Object[]{"expectedText_"});
            case 3:
                return new ExpectedText();
            case 4:
                return new ExpectedTextBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                b0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (ExpectedText.class) {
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

    static {
        ExpectedText generic2 = new ExpectedText();
        DEFAULT_INSTANCE = generic2;
        x_2.r(ExpectedText.class, generic2);
    }
}
