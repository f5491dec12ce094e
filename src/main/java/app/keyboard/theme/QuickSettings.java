package app.keyboard.theme;

/**
 * Theme style message whose fields nothing in the app reads: it carries no fields of its own, and
 * whatever a stored theme holds in it is kept as unknown fields and written back unchanged.
 */
public final class QuickSettings extends com.google.protobuf.GeneratedMessageLite {
    private static final QuickSettings DEFAULT_INSTANCE = new QuickSettings();
    private static volatile com.google.protobuf.Parser PARSER;

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(QuickSettings.class, DEFAULT_INSTANCE);
    }

    public static QuickSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\000\000", null);
            case 3:
                return new QuickSettings();
            case 4:
                return new com.google.protobuf.GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (QuickSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
