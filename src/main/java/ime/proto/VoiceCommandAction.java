package ime.proto;


public final class VoiceCommandAction extends com.google.protobuf.GeneratedMessageLite<VoiceCommandAction, VoiceCommandActionBuilder> {
    public static final int DICTIONARY_FIELD_NUMBER = 1;
    public static final int FIELDACTIONID_FIELD_NUMBER = 3;
    private static final VoiceCommandAction DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser PARSER = null;
    public static final int VOICECOMMANDSMODE_FIELD_NUMBER = 2;
    private int bitField0_;
    private Dictionary dictionary_;
    private int fieldActionId_;
    private int voiceCommandsMode_;

    static {
        VoiceCommandAction voiceCommandAction = new VoiceCommandAction();
        DEFAULT_INSTANCE = voiceCommandAction;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(VoiceCommandAction.class, voiceCommandAction);
    }

    public static VoiceCommandActionBuilder newBuilder() {
        return (VoiceCommandActionBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setDictionary(VoiceCommandAction voiceCommandAction, Dictionary dictionary) {
        voiceCommandAction.getClass();
        voiceCommandAction.dictionary_ = dictionary;
        voiceCommandAction.bitField0_ |= 1;
    }

    public static void setFieldActionId(VoiceCommandAction voiceCommandAction, int value) {
        voiceCommandAction.fieldActionId_ = value;
    }

    public static void clearVoiceCommandsMode(VoiceCommandAction voiceCommandAction) {
        voiceCommandAction.voiceCommandsMode_ = 0;
    }

    public static void setVoiceCommandsMode(VoiceCommandAction voiceCommandAction) {
        voiceCommandAction.voiceCommandsMode_ = 2;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    Object[] objects = new Object[]{"bitField0_", "dictionary_", "voiceCommandsMode_", "fieldActionId_"};
                    String info = "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0004\u0003\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
            case 3:
                return new VoiceCommandAction();
            case 4:
                return new VoiceCommandActionBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (VoiceCommandAction.class) {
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
