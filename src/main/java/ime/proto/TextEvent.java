package ime.proto;


public final class TextEvent extends com.google.protobuf.GeneratedMessageLite {
    public static final int ACTIONTYPE_FIELD_NUMBER = 2;
    public static final int ACTION_FIELD_NUMBER = 4;
    public static final int FIELDACTIONID_FIELD_NUMBER = 3;
    public static final int LASTWORDPAUSE_FIELD_NUMBER = 5;
    private static volatile com.google.protobuf.Parser PARSER = null;
    public static final int TEXT_FIELD_NUMBER = 1;
    private static final TextEvent DEFAULT_INSTANCE = new TextEvent();
    private int actionType_;
    private int fieldActionId_;
    private long lastWordPause_;
    private String text_ = "";
    private String action_ = "";

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(TextEvent.class, DEFAULT_INSTANCE);
    }

    public static TextEvent parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (TextEvent) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final String getAction() {
        return this.action_;
    }

    public final int getActionType() {
        return this.actionType_;
    }

    public final int getFieldActionId() {
        return this.fieldActionId_;
    }

    public final long getLastWordPause() {
        return this.lastWordPause_;
    }

    public final String getText() {
        return this.text_;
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
                    Object[] objects = new Object[]{"text_", "actionType_", "fieldActionId_", "action_", "lastWordPause_"};
                    String info = "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0004\u0003\u0004\u0004\u0208\u0005\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
            case 3:
                return new TextEvent();
            case 4:
                return new ProtoBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TextEvent.class) {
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
