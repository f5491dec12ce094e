package ime.proto;

import util.IntHashing;

public final class VoiceCommandSuggestions extends com.google.protobuf.GeneratedMessageLite {
    private static final VoiceCommandSuggestions DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser PARSER = null;
    public static final int VOICECOMMANDSUGGEST_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList voiceCommandSuggest_ = com.google.protobuf.ProtobufArrayList.EMPTY_LIST;

    static {
        VoiceCommandSuggestions voiceCommandSuggestions = new VoiceCommandSuggestions();
        DEFAULT_INSTANCE = voiceCommandSuggestions;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(VoiceCommandSuggestions.class, voiceCommandSuggestions);
    }

    public static VoiceCommandSuggestions fromBytes(byte[] bytes) {
        return (VoiceCommandSuggestions) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public final com.google.protobuf.Internal.ProtobufList getVoiceCommandSuggestList() {
        return this.voiceCommandSuggest_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object h(int method) {
        switch (IntHashing.ordinal(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new com.google.protobuf.RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"voiceCommandSuggest_", ActionRequest.class});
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
                            parser = new com.google.protobuf.w_2(0);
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
