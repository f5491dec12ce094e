package app.keyboard.theme;

import com.google.protobuf.b0_2;
import com.google.protobuf.f0_2;
import com.google.protobuf.w_2;
import com.google.protobuf.x_2;
import util.IntHashing;

public final class EmptyStyle extends x_2 {
    private static volatile b0_2 PARSER;
    private static final EmptyStyle DEFAULT_INSTANCE;

    static {
        EmptyStyle emptyStyle = new EmptyStyle();
        DEFAULT_INSTANCE = emptyStyle;
        x_2.r(EmptyStyle.class, emptyStyle);
    }

    public static EmptyStyleBuilder newBuilder() {
        return (EmptyStyleBuilder) DEFAULT_INSTANCE.g();
    }

    // Per-operation dispatch used by the protobuf runtime (init check, schema, instances, builder, parser).
    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new f0_2(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new EmptyStyle();
            case 4:
                return new EmptyStyleBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                b0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyStyle.class) {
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
