package ime.proto;


public final class WordInfo extends com.google.protobuf.GeneratedMessageLite {
    public static final int ADDITIONALFORMS_FIELD_NUMBER = 6;
    public static final int GROUPID_FIELD_NUMBER = 4;
    public static final int TAG_FIELD_NUMBER = 5;
    public static final int TEXT_FIELD_NUMBER = 1;
    public static final int TYPEFLAGS_FIELD_NUMBER = 3;
    private static final WordInfo DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser PARSER;
    private com.google.protobuf.Internal.ProtobufList additionalForms_;
    private int groupId_;
    private String tag_;
    private String text_;
    private int typeFlags_;

    static {
        WordInfo defaultInstance = new WordInfo();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(WordInfo.class, defaultInstance);
    }

    public WordInfo() {
        this.text_ = "";
        this.tag_ = "";
        this.additionalForms_ = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    Object[] objects = new Object[]{"text_", "typeFlags_", "groupId_", "tag_", "additionalForms_"};
                    String info = "\u0000\u0005\u0000\u0000\u0001\u0006\u0005\u0000\u0001\u0000\u0001\u0208\u0003\u0004\u0004\u0004\u0005\u0208\u0006\u021a";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
            case 3:
                return new WordInfo();
            case 4:
                return new ProtoBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (PARSER == null) {
                    synchronized (WordInfo.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @SuppressWarnings("unchecked")
    public final java.util.List<String> getAdditionalFormsList() {
        return (java.util.List<String>) this.additionalForms_;
    }

    public final int getGroupId() {
        return this.groupId_;
    }

    public final String getTag() {
        return this.tag_;
    }

    public final String getText() {
        return this.text_;
    }

    public final int getTypeFlags() {
        return this.typeFlags_;
    }
}
