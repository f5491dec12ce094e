package ime.proto;


public final class WordEvent extends com.google.protobuf.GeneratedMessageLite {
    public static final int APPFIELDID_FIELD_NUMBER = 3;
    private int appFieldId_;
    private String appName_;
    public static final int APPNAME_FIELD_NUMBER = 2;
    private int bitField0_;
    public static final int CONTEXT_FIELD_NUMBER = 8;
    private String context_;
    private static final WordEvent DEFAULT_INSTANCE;
    public static final int LANGUAGE_FIELD_NUMBER = 4;
    private String language_;
    public static final int NGRAMTRACKER_FIELD_NUMBER = 1;
    private NgramTracker ngramTracker_;
    private static volatile com.google.protobuf.Parser PARSER;
    public static final int SOURCE_FIELD_NUMBER = 10;
    private String source_;
    public static final int STARTOFSENTENCE_FIELD_NUMBER = 9;
    private boolean startOfSentence_;
    public static final int SUGGESTEDWORD_FIELD_NUMBER = 6;
    private String suggestedWord_;
    public static final int SWIPECURVE_FIELD_NUMBER = 11;
    private String swipeCurve_;
    public static final int TYPEDWORD_FIELD_NUMBER = 5;
    private String typedWord_;
    public static final int TYPE_FIELD_NUMBER = 7;
    private int type_;

    static {
        WordEvent defaultInstance = new WordEvent();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(WordEvent.class, defaultInstance);
    }

    public WordEvent() {
        super();
        this.appName_ = "";
        this.language_ = "";
        this.typedWord_ = "";
        this.suggestedWord_ = "";
        this.context_ = "";
        this.source_ = "";
        this.swipeCurve_ = "";
    }

    public static void setStartOfSentence(WordEvent wordEvent) {
        wordEvent.startOfSentence_ = true;
    }

    public static void setSuggestedWord(WordEvent wordEvent, String suggestedWord) {
        wordEvent.getClass();
        suggestedWord.getClass();
        wordEvent.suggestedWord_ = suggestedWord;
    }

    public static void setSwipeCurve(WordEvent wordEvent, String swipeCurve) {
        wordEvent.getClass();
        swipeCurve.getClass();
        wordEvent.swipeCurve_ = swipeCurve;
    }

    public static void setType(WordEvent wordEvent, InputEventType inputEventType) {
        wordEvent.getClass();
        wordEvent.type_ = inputEventType.getNumber();
    }

    public static void setTypedWord(WordEvent wordEvent, String typedWord) {
        wordEvent.getClass();
        typedWord.getClass();
        wordEvent.typedWord_ = typedWord;
    }

    public static WordEventBuilder newBuilder() {
        return (WordEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setAppFieldId(WordEvent wordEvent, int appFieldId) {
        wordEvent.appFieldId_ = appFieldId;
    }

    public static void setAppName(WordEvent wordEvent, String appName) {
        wordEvent.getClass();
        appName.getClass();
        wordEvent.appName_ = appName;
    }

    public static void setContext(WordEvent wordEvent, String context) {
        wordEvent.getClass();
        context.getClass();
        wordEvent.context_ = context;
    }

    public static void setLanguage(WordEvent wordEvent, String language) {
        wordEvent.getClass();
        language.getClass();
        wordEvent.language_ = language;
    }

    public static void setNgramTracker(WordEvent wordEvent, NgramTracker ngramTracker) {
        wordEvent.getClass();
        wordEvent.ngramTracker_ = ngramTracker;
        wordEvent.bitField0_ |= 1;
    }

    public static void setSource(WordEvent wordEvent, String source) {
        wordEvent.getClass();
        source.getClass();
        wordEvent.source_ = source;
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
                    Object[] objects = new Object[]{"bitField0_", "ngramTracker_", "appName_", "appFieldId_", "language_", "typedWord_", "suggestedWord_", "type_", "context_", "startOfSentence_", "source_", "swipeCurve_"};
                    String info = "\u0000\u000b\u0000\u0001\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0208\u0003\u0004\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u000c\u0008\u0208\u0009\u0007\n\u0208\u000b\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
            case 3:
                return new WordEvent();
            case 4:
                return new WordEventBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (PARSER == null) {
                    synchronized (WordEvent.class) {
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
}
