package ime.proto;

// A message that the code only passes on: no field of it is read or set here, so its
// schema lists none and its bytes are kept whole as unknown fields.
public final class NgramTracker extends com.google.protobuf.GeneratedMessageLite {
    private static final NgramTracker DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser PARSER;

    static {
        DEFAULT_INSTANCE = new NgramTracker();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(NgramTracker.class, DEFAULT_INSTANCE);
    }

    /** The tracker's handle as the engine gave it (ime.proto.NgramDistributionTracker's bytes), for the events that name it. */
    public static NgramTracker parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (NgramTracker) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new NgramTracker();
            case 4:
                return new CommonBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NgramTracker.class) {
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
