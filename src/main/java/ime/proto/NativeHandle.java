package ime.proto;

import com.google.protobuf.b0_2;
import com.google.protobuf.f0_2;
import com.google.protobuf.w_2;
import com.google.protobuf.x_2;

public final class NativeHandle extends x_2 {
    public static final int HANDLE_FIELD_NUMBER = 1;
    private static volatile b0_2 PARSER;
    private long handle_;
    private static final NativeHandle DEFAULT_INSTANCE = new NativeHandle();

    static {
        x_2.r(NativeHandle.class, DEFAULT_INSTANCE);
    }

    public static NativeHandle parseFrom(byte[] data) {
        return (NativeHandle) x_2.q(DEFAULT_INSTANCE, data);
    }

    public static NativeHandleBuilder newBuilder() {
        return (NativeHandleBuilder) DEFAULT_INSTANCE.g();
    }

    public static void setHandle(NativeHandle nativeHandle, long handle) {
        nativeHandle.handle_ = handle;
    }

    public final long getHandle() {
        return this.handle_;
    }

    @Override // com.google.protobuf.x_2
    public final Object h(int i) {
        switch (util.IntHashing.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new f0_2(DEFAULT_INSTANCE, "", new Object[]{"handle_"});
            case 3:
                return new NativeHandle();
            case 4:
                return new NativeHandleBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                b0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (NativeHandle.class) {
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
