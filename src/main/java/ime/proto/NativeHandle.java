package ime.proto;


public final class NativeHandle extends com.google.protobuf.GeneratedMessageLite<NativeHandle, NativeHandleBuilder> {
    public static final int HANDLE_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.Parser PARSER;
    private long handle_;
    private static final NativeHandle DEFAULT_INSTANCE = new NativeHandle();

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(NativeHandle.class, DEFAULT_INSTANCE);
    }

    public static NativeHandle parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (NativeHandle) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NativeHandleBuilder newBuilder() {
        return (NativeHandleBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setHandle(NativeHandle nativeHandle, long handle) {
        nativeHandle.handle_ = handle;
    }

    public final long getHandle() {
        return this.handle_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    Object[] objects = new Object[]{"handle_"};
                    String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
            case 3:
                return new NativeHandle();
            case 4:
                return new NativeHandleBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NativeHandle.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
