package ime.proto;

/**
 * Has the wire form of the native engine's TPersonalDictionaryStats (what NativeDictionary reports on load and save),
 * read under the report's names: the getters say which field each is.
 */
public final class DictionaryStats extends com.google.protobuf.GeneratedMessageLite {
    private static volatile com.google.protobuf.Parser PARSER;
    private static final DictionaryStats DEFAULT_INSTANCE;
    private int memorySize_;
    private float mergeCoefficient_;
    private int unigramCount_;
    private int totalNgramCount_;
    private int totalUnigramFreq_;
    private int maxNgramFreq_;
    private long creationTimeInMilliSeconds_;
    private long actualPruningTimeInMilliSeconds_;
    private int pruningCount_;
    private long trieAddress_;
    private boolean wasLoadedFromStream_;
    private boolean wasModifiedAfterLastSaveLoad_;
    private int order_;

    static {
        DictionaryStats message = new DictionaryStats();
        DEFAULT_INSTANCE = message;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(DictionaryStats.class, message);
    }

    public static DictionaryStats parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (DictionaryStats) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    /** memorySize (1): "ms". */
    public final int getMaxSize() {
        return this.memorySize_;
    }

    /** mergeCoefficient (2): "mc". */
    public final float getMemoryConsumption() {
        return this.mergeCoefficient_;
    }

    public final int getUnigramCount() {
        return this.unigramCount_;
    }

    /** totalNgramCount (5). */
    public final int getNgramCount() {
        return this.totalNgramCount_;
    }

    /** totalUnigramFreq (6): "wc". */
    public final int getWordCount() {
        return this.totalUnigramFreq_;
    }

    /** maxNgramFreq (7). */
    public final int getMaxFrequency() {
        return this.maxNgramFreq_;
    }

    public final long getCreationTime() {
        return this.creationTimeInMilliSeconds_;
    }

    /** actualPruningTimeInMilliSeconds (9). */
    public final long getLastPruneTime() {
        return this.actualPruningTimeInMilliSeconds_;
    }

    public final int getPruneCount() {
        return this.pruningCount_;
    }

    /** trieAddress (11): reported as "ad". */
    public final long getAgeDays() {
        return this.trieAddress_;
    }

    public final boolean isLoadedFromStorage() {
        return this.wasLoadedFromStream_;
    }

    public final boolean isModified() {
        return this.wasModifiedAfterLastSaveLoad_;
    }

    /** order (14): "o". */
    public final int getOverflow() {
        return this.order_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\r\u0000\u0000\u0001\u000e\r\u0000\u0000\u0000\u0001\u0004\u0002\u0001\u0004\u0004\u0005\u0004\u0006\u0004\u0007\u0004\u0008\u0002\u0009\u0002\n\u0004\u000b\u0002\u000c\u0007\r\u0007\u000e\u0004", new Object[]{"memorySize_", "mergeCoefficient_", "unigramCount_", "totalNgramCount_", "totalUnigramFreq_", "maxNgramFreq_", "creationTimeInMilliSeconds_", "actualPruningTimeInMilliSeconds_", "pruningCount_", "trieAddress_", "wasLoadedFromStream_", "wasModifiedAfterLastSaveLoad_", "order_"});
            case 3:
                return new DictionaryStats();
            case 4:
                return null;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DictionaryStats.class) {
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
