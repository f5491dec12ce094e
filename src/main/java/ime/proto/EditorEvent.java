package ime.proto;


public final class EditorEvent extends com.google.protobuf.GeneratedMessageLite {
    public static final int AGE_FIELD_NUMBER = 19;
    public static final int APPFIELDID_FIELD_NUMBER = 9;
    public static final int APPNAME_FIELD_NUMBER = 8;
    private static final EditorEvent DEFAULT_INSTANCE;
    public static final int DELETE_FIELD_NUMBER = 3;
    public static final int FIELDACTIONID_FIELD_NUMBER = 11;
    public static final int FIELDTYPE_FIELD_NUMBER = 12;
    public static final int FINALIZE_FIELD_NUMBER = 2;
    public static final int GENDER_FIELD_NUMBER = 18;
    public static final int HINT_FIELD_NUMBER = 13;
    public static final int KEYBOARDDIMENSION_FIELD_NUMBER = 17;
    public static final int KEYTAP_FIELD_NUMBER = 14;
    public static final int LANGUAGE_FIELD_NUMBER = 10;
    private static volatile com.google.protobuf.Parser PARSER;
    public static final int PROXIMITYINFO_FIELD_NUMBER = 15;
    public static final int SETCOMPOSINGREGION_FIELD_NUMBER = 4;
    public static final int SETSELECTION_FIELD_NUMBER = 5;
    public static final int SETTEXT_FIELD_NUMBER = 7;
    public static final int UPDATECOMPOSEDTEXT_FIELD_NUMBER = 6;
    public static final int VALIDATE_FIELD_NUMBER = 1;
    private int age_;
    private int appFieldId_;
    private String appName_ = "";
    private int fieldActionId_;
    private int fieldType_;
    private int gender_;
    private String hint_ = "";
    private String language_ = "";
    private Object update_;
    private int updateCase_ = 0;

    static {
        EditorEvent editorEvent = new EditorEvent();
        DEFAULT_INSTANCE = editorEvent;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(EditorEvent.class, editorEvent);
    }

    public static void setAge(EditorEvent editorEvent, int age) {
        editorEvent.age_ = age;
    }

    public static void setAppFieldId(EditorEvent editorEvent, int appid) {
        editorEvent.appFieldId_ = appid;
    }

    public static void setAppName(EditorEvent editorEvent, String appname) {
        editorEvent.getClass();
        appname.getClass();
        editorEvent.appName_ = appname;
    }

    public static void setDelete(EditorEvent editorEvent, DeleteRange deleteRange) {
        editorEvent.getClass();
        editorEvent.update_ = deleteRange;
        editorEvent.updateCase_ = 3;
    }

    public static void setFieldActionId(EditorEvent editorEvent, int actionID) {
        editorEvent.fieldActionId_ = actionID;
    }

    public static void setFieldType(EditorEvent editorEvent, ru.yandex.androidkeyboard.nativecode.Protos.EFieldType fieldType) {
        editorEvent.getClass();
        editorEvent.fieldType_ = fieldType.getNumber();
    }

    public static void setFinalize(EditorEvent editorEvent, ru.yandex.androidkeyboard.nativecode.Protos.TInputModelUpdate.TFinalize escapeContext) {
        editorEvent.getClass();
        editorEvent.update_ = escapeContext;
        editorEvent.updateCase_ = 2;
    }

    public static void setGender(EditorEvent editorEvent, Gender gender) {
        editorEvent.getClass();
        editorEvent.gender_ = gender.getNumber();
    }

    public static void setHint(EditorEvent editorEvent, String hint) {
        editorEvent.getClass();
        hint.getClass();
        editorEvent.hint_ = hint;
    }

    public static void setKeyTap(EditorEvent editorEvent, Key key) {
        editorEvent.getClass();
        editorEvent.update_ = key;
        editorEvent.updateCase_ = 14;
    }

    public static void setLanguage(EditorEvent editorEvent, String language) {
        editorEvent.getClass();
        language.getClass();
        editorEvent.language_ = language;
    }

    public static void setProximityInfo(EditorEvent editorEvent, ProximityInfo proximityInfo) {
        editorEvent.getClass();
        editorEvent.update_ = proximityInfo;
        editorEvent.updateCase_ = 15;
    }

    public static void setSetComposingRegion(EditorEvent editorEvent, TextRange composingRegion) {
        editorEvent.getClass();
        editorEvent.update_ = composingRegion;
        editorEvent.updateCase_ = 4;
    }

    public static void setSetSelection(EditorEvent editorEvent, ObjectNode textSelection) {
        editorEvent.getClass();
        editorEvent.update_ = textSelection;
        editorEvent.updateCase_ = 5;
    }

    public static void setSetText(EditorEvent editorEvent, TextInit setTextInfo) {
        editorEvent.getClass();
        editorEvent.update_ = setTextInfo;
        editorEvent.updateCase_ = 7;
    }

    public static void setUpdateComposedText(EditorEvent editorEvent, TextEdit updateComposedText) {
        editorEvent.getClass();
        editorEvent.update_ = updateComposedText;
        editorEvent.updateCase_ = 6;
    }

    public static void setValidate(EditorEvent editorEvent, ExpectedText gramContext) {
        editorEvent.getClass();
        editorEvent.update_ = gramContext;
        editorEvent.updateCase_ = 1;
    }

    public static ProtoBuilder newBuilder() {
        return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0012\u0001\u0000\u0001\u0013\u0012\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\b\u0208\t\u0004\n\u0208\u000b\u0004\f\f\r\u0208\u000e<\u0000\u000f<\u0000\u0011<\u0000\u0012\f\u0013\u0004", new Object[]{"update_", "updateCase_", ExpectedText.class,
                        ru.yandex.androidkeyboard.nativecode.Protos.TInputModelUpdate.TFinalize.class, DeleteRange.class, TextRange.class, ObjectNode.class,
                        TextEdit.class, TextInit.class, "appName_", "appFieldId_", "language_",
                        "fieldActionId_", "fieldType_", "hint_", Key.class, ProximityInfo.class,
                        KeyboardDimension.class, "gender_", "age_"});
            case 3:
                return new EditorEvent();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EditorEvent.class) {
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
