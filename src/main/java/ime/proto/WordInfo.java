package ime.proto;

import util.IntHashing;

public final class WordInfo extends com.google.protobuf.x_2 {
    public static final int ADDITIONALFORMS_FIELD_NUMBER = 6;
    public static final int GROUPID_FIELD_NUMBER = 4;
    public static final int TAG_FIELD_NUMBER = 5;
    public static final int TEXT_FIELD_NUMBER = 1;
    public static final int TYPEFLAGS_FIELD_NUMBER = 3;
    private static final WordInfo DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.b0_2 PARSER;
    private com.google.protobuf.C_2 additionalForms_;
    private int groupId_;
    private String tag_;
    private String text_;
    private int typeFlags_;

    static {
        WordInfo defaultInstance = new WordInfo();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.x_2.r(WordInfo.class, defaultInstance);
    }

    public WordInfo() {
        this.text_ = "";
        this.tag_ = "";
        this.additionalForms_ = com.google.protobuf.e0_2.d;
    }

    @Override
    public final Object h(int methodToInvoke) {
        switch (IntHashing.ordinal(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects;
                objects = new Object[]{"text_", "typeFlags_", "groupId_", "tag_", "additionalForms_"};
                return new com.google.protobuf.f0_2(DEFAULT_INSTANCE, "", objects);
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
                            PARSER = new com.google.protobuf.w_2();
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final com.google.protobuf.C_2 getAdditionalFormsList() {
        return this.additionalForms_;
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
