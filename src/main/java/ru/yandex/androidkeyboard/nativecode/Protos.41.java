package ru.yandex.androidkeyboard.nativecode;

import d.c.b.c0;
import d.c.b.c1;
import d.c.b.i_2;
import d.c.b.j_2;
import d.c.b.q;
import d.c.b.t0;
import d.c.b.u0;
import d.c.b.z;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Protos {

    public interface TPersonalDictionaryStatsOrBuilder extends u0 {

        long getActualPruningTimeInMilliSeconds();

        long getCreationTimeInMilliSeconds();

        @Override
        t0 getDefaultInstanceForType();

        int getMaxNgramFreq();

        int getMemorySize();

        float getMergeCoefficient();

        int getOrder();

        int getPruningCount();

        String getTopEntries();

        i_2 getTopEntriesBytes();

        int getTotalNgramCount();

        int getTotalUnigramFreq();

        long getTrieAddress();

        int getUnigramCount();

        boolean getWasLoadedFromStream();

        boolean getWasModifiedAfterLastSaveLoad();

        @Override
        boolean isInitialized();
    }

    public static final class TPersonalDictionaryStats extends z<TPersonalDictionaryStats, TPersonalDictionaryStats.Builder> implements TPersonalDictionaryStatsOrBuilder {
        public static final int ACTUALPRUNINGTIMEINMILLISECONDS_FIELD_NUMBER = 9;
        public static final int CREATIONTIMEINMILLISECONDS_FIELD_NUMBER = 8;
        private static final TPersonalDictionaryStats DEFAULT_INSTANCE = new TPersonalDictionaryStats();
        public static final int MAXNGRAMFREQ_FIELD_NUMBER = 7;
        public static final int MEMORYSIZE_FIELD_NUMBER = 1;
        public static final int MERGECOEFFICIENT_FIELD_NUMBER = 2;
        public static final int ORDER_FIELD_NUMBER = 14;
        private static volatile c1<TPersonalDictionaryStats> PARSER;
        public static final int PRUNINGCOUNT_FIELD_NUMBER = 10;
        public static final int TOPENTRIES_FIELD_NUMBER = 3;
        public static final int TOTALNGRAMCOUNT_FIELD_NUMBER = 5;
        public static final int TOTALUNIGRAMFREQ_FIELD_NUMBER = 6;
        public static final int TRIEADDRESS_FIELD_NUMBER = 11;
        public static final int UNIGRAMCOUNT_FIELD_NUMBER = 4;
        public static final int WASLOADEDFROMSTREAM_FIELD_NUMBER = 12;
        public static final int WASMODIFIEDAFTERLASTSAVELOAD_FIELD_NUMBER = 13;
        private long actualPruningTimeInMilliSeconds_;
        private long creationTimeInMilliSeconds_;
        private int maxNgramFreq_;
        private int memorySize_;
        private float mergeCoefficient_;
        private int order_;
        private int pruningCount_;
        private int totalNgramCount_;
        private int totalUnigramFreq_;
        private long trieAddress_;
        private int unigramCount_;
        private boolean wasLoadedFromStream_;
        private boolean wasModifiedAfterLastSaveLoad_;
        private String topEntries_ = "";

        static {
            z.registerDefaultInstance(TPersonalDictionaryStats.class, DEFAULT_INSTANCE);
        }

        @Override
        protected final Object dynamicMethod(z.f_2 method, Object obj, Object obj2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TPersonalDictionaryStats();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return z.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000e\u0000\u0000\u0001\u000e\u000e\u0000\u0000\u0000\u0001\u0004\u0002\u0001\u0003\u0208\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b\b\u0003\t\u0003\n\u000b\u000b\u0003\f\u0007\r\u0007\u000e\u000b", new Object[]{"memorySize_", "mergeCoefficient_", "topEntries_", "unigramCount_", "totalNgramCount_", "totalUnigramFreq_", "maxNgramFreq_", "creationTimeInMilliSeconds_", "actualPruningTimeInMilliSeconds_", "pruningCount_", "trieAddress_", "wasLoadedFromStream_", "wasModifiedAfterLastSaveLoad_", "order_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    c1<TPersonalDictionaryStats> parser = PARSER;
                    if (parser == null) {
                        synchronized (TPersonalDictionaryStats.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new z.b_2<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryStatsOrBuilder
        public int getMemorySize() {
            return this.memorySize_;
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryStatsOrBuilder
        public float getMergeCoefficient() {
            return this.mergeCoefficient_;
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryStatsOrBuilder
        public String getTopEntries() {
            return this.topEntries_;
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryStatsOrBuilder
        public i_2 getTopEntriesBytes() {
            return i_2.x(this.topEntries_);
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryStatsOrBuilder
        public int getUnigramCount() {
            return this.unigramCount_;
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryStatsOrBuilder
        public int getTotalNgramCount() {
            return this.totalNgramCount_;
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryStatsOrBuilder
        public int getTotalUnigramFreq() {
            return this.totalUnigramFreq_;
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryStatsOrBuilder
        public int getMaxNgramFreq() {
            return this.maxNgramFreq_;
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryStatsOrBuilder
        public long getCreationTimeInMilliSeconds() {
            return this.creationTimeInMilliSeconds_;
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryStatsOrBuilder
        public long getActualPruningTimeInMilliSeconds() {
            return this.actualPruningTimeInMilliSeconds_;
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryStatsOrBuilder
        public int getPruningCount() {
            return this.pruningCount_;
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryStatsOrBuilder
        public long getTrieAddress() {
            return this.trieAddress_;
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryStatsOrBuilder
        public boolean getWasLoadedFromStream() {
            return this.wasLoadedFromStream_;
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryStatsOrBuilder
        public boolean getWasModifiedAfterLastSaveLoad() {
            return this.wasModifiedAfterLastSaveLoad_;
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryStatsOrBuilder
        public int getOrder() {
            return this.order_;
        }

        private TPersonalDictionaryStats() {
        }

        private void setMemorySize(int value) {
            this.memorySize_ = value;
        }

        private void clearMemorySize() {
            this.memorySize_ = 0;
        }

        private void setMergeCoefficient(float value) {
            this.mergeCoefficient_ = value;
        }

        private void clearMergeCoefficient() {
            this.mergeCoefficient_ = 0.0f;
        }

        private void setTopEntries(String value) {
            value.getClass();
            this.topEntries_ = value;
        }

        private void clearTopEntries() {
            this.topEntries_ = getDefaultInstance().getTopEntries();
        }

        private void setTopEntriesBytes(i_2 value) {
            d.c.b.a.checkByteStringIsUtf8(value);
            this.topEntries_ = value.Q();
        }

        private void setUnigramCount(int value) {
            this.unigramCount_ = value;
        }

        private void clearUnigramCount() {
            this.unigramCount_ = 0;
        }

        private void setTotalNgramCount(int value) {
            this.totalNgramCount_ = value;
        }

        private void clearTotalNgramCount() {
            this.totalNgramCount_ = 0;
        }

        private void setTotalUnigramFreq(int value) {
            this.totalUnigramFreq_ = value;
        }

        private void clearTotalUnigramFreq() {
            this.totalUnigramFreq_ = 0;
        }

        private void setMaxNgramFreq(int value) {
            this.maxNgramFreq_ = value;
        }

        private void clearMaxNgramFreq() {
            this.maxNgramFreq_ = 0;
        }

        private void setCreationTimeInMilliSeconds(long value) {
            this.creationTimeInMilliSeconds_ = value;
        }

        private void clearCreationTimeInMilliSeconds() {
            this.creationTimeInMilliSeconds_ = 0;
        }

        private void setActualPruningTimeInMilliSeconds(long value) {
            this.actualPruningTimeInMilliSeconds_ = value;
        }

        private void clearActualPruningTimeInMilliSeconds() {
            this.actualPruningTimeInMilliSeconds_ = 0;
        }

        private void setPruningCount(int value) {
            this.pruningCount_ = value;
        }

        private void clearPruningCount() {
            this.pruningCount_ = 0;
        }

        private void setTrieAddress(long value) {
            this.trieAddress_ = value;
        }

        private void clearTrieAddress() {
            this.trieAddress_ = 0;
        }

        private void setWasLoadedFromStream(boolean value) {
            this.wasLoadedFromStream_ = value;
        }

        private void clearWasLoadedFromStream() {
            this.wasLoadedFromStream_ = false;
        }

        private void setWasModifiedAfterLastSaveLoad(boolean value) {
            this.wasModifiedAfterLastSaveLoad_ = value;
        }

        private void clearWasModifiedAfterLastSaveLoad() {
            this.wasModifiedAfterLastSaveLoad_ = false;
        }

        private void setOrder(int value) {
            this.order_ = value;
        }

        private void clearOrder() {
            this.order_ = 0;
        }

        public static TPersonalDictionaryStats getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TPersonalDictionaryStats prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static TPersonalDictionaryStats parseDelimitedFrom(InputStream input) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TPersonalDictionaryStats parseDelimitedFrom(InputStream input, q extensionRegistry) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TPersonalDictionaryStats parseFrom(i_2 data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TPersonalDictionaryStats parseFrom(i_2 data, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TPersonalDictionaryStats parseFrom(j_2 input) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TPersonalDictionaryStats parseFrom(j_2 input, q extensionRegistry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TPersonalDictionaryStats parseFrom(InputStream input) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TPersonalDictionaryStats parseFrom(InputStream input, q extensionRegistry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TPersonalDictionaryStats parseFrom(ByteBuffer data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TPersonalDictionaryStats parseFrom(ByteBuffer data, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TPersonalDictionaryStats parseFrom(byte[] data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TPersonalDictionaryStats parseFrom(byte[] data, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static c1<TPersonalDictionaryStats> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends z.a<TPersonalDictionaryStats, Builder> implements TPersonalDictionaryStatsOrBuilder {
            private Builder() {
                super(TPersonalDictionaryStats.DEFAULT_INSTANCE);
            }

            public Builder clearActualPruningTimeInMilliSeconds() {
                copyOnWrite();
                ((TPersonalDictionaryStats) this.instance).clearActualPruningTimeInMilliSeconds();
                return this;
            }

            public Builder clearCreationTimeInMilliSeconds() {
                copyOnWrite();
                ((TPersonalDictionaryStats) this.instance).clearCreationTimeInMilliSeconds();
                return this;
            }

            public Builder clearMaxNgramFreq() {
                copyOnWrite();
                ((TPersonalDictionaryStats) this.instance).clearMaxNgramFreq();
                return this;
            }

            public Builder clearMemorySize() {
                copyOnWrite();
                ((TPersonalDictionaryStats) this.instance).clearMemorySize();
                return this;
            }

            public Builder clearMergeCoefficient() {
                copyOnWrite();
                ((TPersonalDictionaryStats) this.instance).clearMergeCoefficient();
                return this;
            }

            public Builder clearOrder() {
                copyOnWrite();
                ((TPersonalDictionaryStats) this.instance).clearOrder();
                return this;
            }

            public Builder clearPruningCount() {
                copyOnWrite();
                ((TPersonalDictionaryStats) this.instance).clearPruningCount();
                return this;
            }

            public Builder clearTopEntries() {
                copyOnWrite();
                ((TPersonalDictionaryStats) this.instance).clearTopEntries();
                return this;
            }

            public Builder clearTotalNgramCount() {
                copyOnWrite();
                ((TPersonalDictionaryStats) this.instance).clearTotalNgramCount();
                return this;
            }

            public Builder clearTotalUnigramFreq() {
                copyOnWrite();
                ((TPersonalDictionaryStats) this.instance).clearTotalUnigramFreq();
                return this;
            }

            public Builder clearTrieAddress() {
                copyOnWrite();
                ((TPersonalDictionaryStats) this.instance).clearTrieAddress();
                return this;
            }

            public Builder clearUnigramCount() {
                copyOnWrite();
                ((TPersonalDictionaryStats) this.instance).clearUnigramCount();
                return this;
            }

            public Builder clearWasLoadedFromStream() {
                copyOnWrite();
                ((TPersonalDictionaryStats) this.instance).clearWasLoadedFromStream();
                return this;
            }

            public Builder clearWasModifiedAfterLastSaveLoad() {
                copyOnWrite();
                ((TPersonalDictionaryStats) this.instance).clearWasModifiedAfterLastSaveLoad();
                return this;
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryStatsOrBuilder
            public long getActualPruningTimeInMilliSeconds() {
                return this.instance.getActualPruningTimeInMilliSeconds();
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryStatsOrBuilder
            public long getCreationTimeInMilliSeconds() {
                return this.instance.getCreationTimeInMilliSeconds();
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryStatsOrBuilder
            public int getMaxNgramFreq() {
                return this.instance.getMaxNgramFreq();
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryStatsOrBuilder
            public int getMemorySize() {
                return this.instance.getMemorySize();
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryStatsOrBuilder
            public float getMergeCoefficient() {
                return this.instance.getMergeCoefficient();
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryStatsOrBuilder
            public int getOrder() {
                return this.instance.getOrder();
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryStatsOrBuilder
            public int getPruningCount() {
                return this.instance.getPruningCount();
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryStatsOrBuilder
            public String getTopEntries() {
                return this.instance.getTopEntries();
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryStatsOrBuilder
            public i_2 getTopEntriesBytes() {
                return this.instance.getTopEntriesBytes();
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryStatsOrBuilder
            public int getTotalNgramCount() {
                return this.instance.getTotalNgramCount();
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryStatsOrBuilder
            public int getTotalUnigramFreq() {
                return this.instance.getTotalUnigramFreq();
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryStatsOrBuilder
            public long getTrieAddress() {
                return this.instance.getTrieAddress();
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryStatsOrBuilder
            public int getUnigramCount() {
                return this.instance.getUnigramCount();
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryStatsOrBuilder
            public boolean getWasLoadedFromStream() {
                return this.instance.getWasLoadedFromStream();
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryStatsOrBuilder
            public boolean getWasModifiedAfterLastSaveLoad() {
                return this.instance.getWasModifiedAfterLastSaveLoad();
            }

            public Builder setActualPruningTimeInMilliSeconds(long value) {
                copyOnWrite();
                ((TPersonalDictionaryStats) this.instance).setActualPruningTimeInMilliSeconds(value);
                return this;
            }

            public Builder setCreationTimeInMilliSeconds(long value) {
                copyOnWrite();
                ((TPersonalDictionaryStats) this.instance).setCreationTimeInMilliSeconds(value);
                return this;
            }

            public Builder setMaxNgramFreq(int value) {
                copyOnWrite();
                ((TPersonalDictionaryStats) this.instance).setMaxNgramFreq(value);
                return this;
            }

            public Builder setMemorySize(int value) {
                copyOnWrite();
                ((TPersonalDictionaryStats) this.instance).setMemorySize(value);
                return this;
            }

            public Builder setMergeCoefficient(float value) {
                copyOnWrite();
                ((TPersonalDictionaryStats) this.instance).setMergeCoefficient(value);
                return this;
            }

            public Builder setOrder(int value) {
                copyOnWrite();
                ((TPersonalDictionaryStats) this.instance).setOrder(value);
                return this;
            }

            public Builder setPruningCount(int value) {
                copyOnWrite();
                ((TPersonalDictionaryStats) this.instance).setPruningCount(value);
                return this;
            }

            public Builder setTopEntries(String value) {
                copyOnWrite();
                ((TPersonalDictionaryStats) this.instance).setTopEntries(value);
                return this;
            }

            public Builder setTopEntriesBytes(i_2 value) {
                copyOnWrite();
                ((TPersonalDictionaryStats) this.instance).setTopEntriesBytes(value);
                return this;
            }

            public Builder setTotalNgramCount(int value) {
                copyOnWrite();
                ((TPersonalDictionaryStats) this.instance).setTotalNgramCount(value);
                return this;
            }

            public Builder setTotalUnigramFreq(int value) {
                copyOnWrite();
                ((TPersonalDictionaryStats) this.instance).setTotalUnigramFreq(value);
                return this;
            }

            public Builder setTrieAddress(long value) {
                copyOnWrite();
                ((TPersonalDictionaryStats) this.instance).setTrieAddress(value);
                return this;
            }

            public Builder setUnigramCount(int value) {
                copyOnWrite();
                ((TPersonalDictionaryStats) this.instance).setUnigramCount(value);
                return this;
            }

            public Builder setWasLoadedFromStream(boolean value) {
                copyOnWrite();
                ((TPersonalDictionaryStats) this.instance).setWasLoadedFromStream(value);
                return this;
            }

            public Builder setWasModifiedAfterLastSaveLoad(boolean value) {
                copyOnWrite();
                ((TPersonalDictionaryStats) this.instance).setWasModifiedAfterLastSaveLoad(value);
                return this;
            }
        }
    }
}
