package ime.proto;

/**
 * The n-gram distribution tracker's settings (app.ngram.NativeNgramTracker builds it for the engine's tracker):
 * how often the state is snapshotted, how many n-grams it keeps and for how long, where the state is kept, the
 * user's country, whether tracking is on, and the n-grams' order (4: the tracker's state file is "...WithOrder4...").
 */
public final class NgramTrackerConfig extends com.google.protobuf.GeneratedMessageLite {
    private static volatile com.google.protobuf.Parser PARSER = null;
    private static final NgramTrackerConfig DEFAULT_INSTANCE = new NgramTrackerConfig();
    private int snapshotPeriodSeconds_;
    private int capacity_;
    private int expirationSeconds_;
    private String stateFilePath_ = "";
    private String countryCode_ = "";
    private boolean enabled_;
    private int order_;

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(NgramTrackerConfig.class, DEFAULT_INSTANCE);
    }

    /** The tracker's own defaults, set before the caller's values: n-grams of order 4. */
    public static void applyDefaults(NgramTrackerConfig config) {
        config.order_ = 4;
    }

    public static void setSnapshotPeriodSeconds(NgramTrackerConfig config, int value) {
        config.snapshotPeriodSeconds_ = value;
    }

    public static void setCapacity(NgramTrackerConfig config, int value) {
        config.capacity_ = value;
    }

    public static void setExpirationSeconds(NgramTrackerConfig config, int value) {
        config.expirationSeconds_ = value;
    }

    public static void setStateFilePath(NgramTrackerConfig config, String value) {
        value.getClass();
        config.stateFilePath_ = value;
    }

    public static void setCountryCode(NgramTrackerConfig config, String value) {
        value.getClass();
        config.countryCode_ = value;
    }

    public static void setEnabled(NgramTrackerConfig config, boolean value) {
        config.enabled_ = value;
    }

    public static NgramTrackerConfigBuilder newBuilder() {
        return (NgramTrackerConfigBuilder) DEFAULT_INSTANCE.createBuilder();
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
                    Object[] objects = new Object[]{"snapshotPeriodSeconds_", "capacity_", "expirationSeconds_", "stateFilePath_", "countryCode_", "enabled_", "order_"};
                    String info = "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0004\u0004\u0208\u0005\u0208\u0006\u0007\u0007\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
            case 3:
                return new NgramTrackerConfig();
            case 4:
                return new NgramTrackerConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NgramTrackerConfig.class) {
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
