package ime.proto;


public final class VoiceCommandSuggestions extends com.google.protobuf.GeneratedMessageLite {
    private static final VoiceCommandSuggestions DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser PARSER = null;
    public static final int VOICECOMMANDSUGGEST_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList voiceCommandSuggest_ = emptyProtobufList();

    static {
        VoiceCommandSuggestions voiceCommandSuggestions = new VoiceCommandSuggestions();
        DEFAULT_INSTANCE = voiceCommandSuggestions;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(VoiceCommandSuggestions.class, voiceCommandSuggestions);
    }

    public static VoiceCommandSuggestions fromBytes(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return (VoiceCommandSuggestions) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public final com.google.protobuf.Internal.ProtobufList getVoiceCommandSuggestList() {
        return this.voiceCommandSuggest_;
    }

    /** The commands under the name the native dictionary engine reads them by (getVoiceCommands' answer). */
    public final java.util.List<ActionRequest> getDictionary() {
        return this.voiceCommandSuggest_;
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
                    Object[] objects = new Object[]{"voiceCommandSuggest_", ActionRequest.class};
                    String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
            case 3:
                return new VoiceCommandSuggestions();
            case 4:
                return new ProtoBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (VoiceCommandSuggestions.class) {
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
