package ru.yandex.androidkeyboard.nativecode;

import d.c.b.b0;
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
import java.util.Collections;
import java.util.List;

public final class Protos {

    public interface TWordInfoOrBuilder extends u0 {
        @Override
        t0 getDefaultInstanceForType();

        boolean getIsBeginningOfSentence();

        String getWord();

        i_2 getWordBytes();

        @Override
        boolean isInitialized();
    }

    public static final class TDictionaryUpdateData extends z<TDictionaryUpdateData, TDictionaryUpdateData.Builder>
            implements TDictionaryUpdateDataOrBuilder {
        public static final int APPNAME_FIELD_NUMBER = 3;
        public static final int DICTIONARY_FIELD_NUMBER = 1;
        private static volatile c1<TDictionaryUpdateData> PARSER;
        public static final int TEXT_FIELD_NUMBER = 2;
        private static final TDictionaryUpdateData DEFAULT_INSTANCE = new TDictionaryUpdateData();
        private TDictionaryNativeHandle dictionary_;
        private String text_ = "";
        private String appName_ = "";

        static {
            z.registerDefaultInstance(TDictionaryUpdateData.class, DEFAULT_INSTANCE);
        }

        private TDictionaryUpdateData() {
        }

        private void clearAppName() {
            appName_ = getDefaultInstance().getAppName();
        }

        private void clearDictionary() {
            dictionary_ = null;
        }

        private void clearText() {
            text_ = getDefaultInstance().getText();
        }

        public static TDictionaryUpdateData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeDictionary(TDictionaryNativeHandle value) {
            value.getClass();
            TDictionaryNativeHandle tDictionaryNativeHandle = this.dictionary_;
            if (tDictionaryNativeHandle != null && tDictionaryNativeHandle != TDictionaryNativeHandle.getDefaultInstance()) {
                this.dictionary_ = TDictionaryNativeHandle.newBuilder(this.dictionary_).mergeFrom(value).buildPartial();
            } else {
                this.dictionary_ = value;
            }
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TDictionaryUpdateData tDictionaryUpdateData) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(tDictionaryUpdateData);
        }

        public static TDictionaryUpdateData parseDelimitedFrom(InputStream inputStream) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static TDictionaryUpdateData parseDelimitedFrom(InputStream inputStream, q registry) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
        }

        public static TDictionaryUpdateData parseFrom(i_2 bytes) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static TDictionaryUpdateData parseFrom(i_2 bytes, q registry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, bytes, registry);
        }

        public static TDictionaryUpdateData parseFrom(j_2 input) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TDictionaryUpdateData parseFrom(j_2 input, q registry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static TDictionaryUpdateData parseFrom(InputStream inputStream) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static TDictionaryUpdateData parseFrom(InputStream inputStream, q registry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
        }

        public static TDictionaryUpdateData parseFrom(ByteBuffer byteBuffer) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static TDictionaryUpdateData parseFrom(ByteBuffer byteBuffer, q registry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, byteBuffer, registry);
        }

        public static TDictionaryUpdateData parseFrom(byte[] data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TDictionaryUpdateData parseFrom(byte[] data, q registry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static c1<TDictionaryUpdateData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setAppName(String value) {
            value.getClass();
            this.appName_ = value;
        }

        private void setAppNameBytes(i_2 value) {
            d.c.b.a.checkByteStringIsUtf8(value);
            this.appName_ = value.Q();
        }

        private void setDictionary(TDictionaryNativeHandle value) {
            value.getClass();
            this.dictionary_ = value;
        }

        private void setText(String value) {
            value.getClass();
            this.text_ = value;
        }

        private void setTextBytes(i_2 value) {
            d.c.b.a.checkByteStringIsUtf8(value);
            this.text_ = value.Q();
        }

        @Override
        protected final Object dynamicMethod(z.f_2 method, Object arg0, Object arg1) {
            switch (method) {
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case BUILD_MESSAGE_INFO: {
                    return z.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\u0208\u0003\u0208", new Object[]{"dictionary_", "text_", "appName_"});
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                case NEW_MUTABLE_INSTANCE: {
                    return new TDictionaryUpdateData();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case GET_PARSER: {
                    c1<TDictionaryUpdateData> parser = PARSER;
                    if (parser == null) {
                        synchronized (TDictionaryUpdateData.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new z.b_2<TDictionaryUpdateData>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        @Override
        public String getAppName() {
            return this.appName_;
        }

        @Override
        public i_2 getAppNameBytes() {
            return i_2.x(this.appName_);
        }

        @Override
        public TDictionaryNativeHandle getDictionary() {
            TDictionaryNativeHandle tDictionaryNativeHandle = this.dictionary_;
            if (tDictionaryNativeHandle == null) {
                return TDictionaryNativeHandle.getDefaultInstance();
            }
            return tDictionaryNativeHandle;
        }

        @Override
        public String getText() {
            return this.text_;
        }

        @Override
        public i_2 getTextBytes() {
            return i_2.x(this.text_);
        }

        @Override
        public boolean hasDictionary() {
            return this.dictionary_ != null;
        }

        public static final class Builder extends z.a<TDictionaryUpdateData, Builder> implements TDictionaryUpdateDataOrBuilder {
            private Builder() {
                super(TDictionaryUpdateData.DEFAULT_INSTANCE);
            }

            public Builder clearAppName() {
                copyOnWrite();
                ((TDictionaryUpdateData) this.instance).clearAppName();
                return this;
            }

            public Builder clearDictionary() {
                copyOnWrite();
                ((TDictionaryUpdateData) this.instance).clearDictionary();
                return this;
            }

            public Builder clearText() {
                copyOnWrite();
                ((TDictionaryUpdateData) this.instance).clearText();
                return this;
            }

            @Override
            public String getAppName() {
                return this.instance.getAppName();
            }

            @Override
            public i_2 getAppNameBytes() {
                return this.instance.getAppNameBytes();
            }

            @Override
            public TDictionaryNativeHandle getDictionary() {
                return this.instance.getDictionary();
            }

            @Override
            public String getText() {
                return this.instance.getText();
            }

            @Override
            public i_2 getTextBytes() {
                return this.instance.getTextBytes();
            }

            @Override
            public boolean hasDictionary() {
                return this.instance.hasDictionary();
            }

            public Builder mergeDictionary(TDictionaryNativeHandle value) {
                copyOnWrite();
                ((TDictionaryUpdateData) this.instance).mergeDictionary(value);
                return this;
            }

            public Builder setAppName(String value) {
                copyOnWrite();
                ((TDictionaryUpdateData) this.instance).setAppName(value);
                return this;
            }

            public Builder setAppNameBytes(i_2 value) {
                copyOnWrite();
                ((TDictionaryUpdateData) this.instance).setAppNameBytes(value);
                return this;
            }

            public Builder setDictionary(TDictionaryNativeHandle.Builder builder) {
                copyOnWrite();
                ((TDictionaryUpdateData) this.instance).setDictionary(builder.build());
                return this;
            }

            public Builder setDictionary(TDictionaryNativeHandle value) {
                copyOnWrite();
                ((TDictionaryUpdateData) this.instance).setDictionary(value);
                return this;
            }

            public Builder setText(String value) {
                copyOnWrite();
                ((TDictionaryUpdateData) this.instance).setText(value);
                return this;
            }

            public Builder setTextBytes(i_2 value) {
                copyOnWrite();
                ((TDictionaryUpdateData) this.instance).setTextBytes(value);
                return this;
            }
        }
    }

    public interface TDictionaryUpdateDataOrBuilder extends u0 {
        String getAppName();

        i_2 getAppNameBytes();

        @Override
        t0 getDefaultInstanceForType();

        TDictionaryNativeHandle getDictionary();

        String getText();

        i_2 getTextBytes();

        boolean hasDictionary();

        @Override
        boolean isInitialized();
    }

    public static final class TDictionaryPatch extends z<TDictionaryPatch, TDictionaryPatch.Builder>
            implements TDictionaryPatchOrBuilder {
        public static final int COUNTDELTA_FIELD_NUMBER = 4;
        public static final int DICTIONARY_FIELD_NUMBER = 1;
        private static volatile c1<TDictionaryPatch> PARSER;
        public static final int PREVWORDSINFO_FIELD_NUMBER = 2;
        public static final int WORD_FIELD_NUMBER = 3;
        private static final TDictionaryPatch DEFAULT_INSTANCE = new TDictionaryPatch();
        private int countDelta_;
        private TDictionaryNativeHandle dictionary_;
        private b0.i_2<TWordInfo> prevWordsInfo_ = z.emptyProtobufList();
        private String word_ = "";

        static {
            z.registerDefaultInstance(TDictionaryPatch.class, DEFAULT_INSTANCE);
        }

        private TDictionaryPatch() {
        }

        private void addAllPrevWordsInfo(Iterable<? extends TWordInfo> iterable) {
            ensurePrevWordsInfoIsMutable();
            d.c.b.a.addAll(iterable, this.prevWordsInfo_);
        }

        private void addPrevWordsInfo(int index, TWordInfo value) {
            value.getClass();
            ensurePrevWordsInfoIsMutable();
            this.prevWordsInfo_.add(index, value);
        }

        private void addPrevWordsInfo(TWordInfo value) {
            value.getClass();
            ensurePrevWordsInfoIsMutable();
            this.prevWordsInfo_.add(value);
        }

        private void clearCountDelta() {
            countDelta_ = 0;
        }

        private void clearDictionary() {
            dictionary_ = null;
        }

        private void clearPrevWordsInfo() {
            prevWordsInfo_ = z.emptyProtobufList();
        }

        private void clearWord() {
            word_ = getDefaultInstance().getWord();
        }

        private void ensurePrevWordsInfoIsMutable() {
            b0.i_2<TWordInfo> list = this.prevWordsInfo_;
            if (list.l()) {
                return;
            }
            this.prevWordsInfo_ = z.mutableCopy(list);
        }

        public static TDictionaryPatch getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeDictionary(TDictionaryNativeHandle value) {
            value.getClass();
            TDictionaryNativeHandle tDictionaryNativeHandle = this.dictionary_;
            if (tDictionaryNativeHandle != null && tDictionaryNativeHandle != TDictionaryNativeHandle.getDefaultInstance()) {
                this.dictionary_ = TDictionaryNativeHandle.newBuilder(this.dictionary_).mergeFrom(value).buildPartial();
            } else {
                this.dictionary_ = value;
            }
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TDictionaryPatch tDictionaryPatch) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(tDictionaryPatch);
        }

        public static TDictionaryPatch parseDelimitedFrom(InputStream inputStream) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static TDictionaryPatch parseDelimitedFrom(InputStream inputStream, q registry) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
        }

        public static TDictionaryPatch parseFrom(i_2 bytes) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static TDictionaryPatch parseFrom(i_2 bytes, q registry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, bytes, registry);
        }

        public static TDictionaryPatch parseFrom(j_2 input) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TDictionaryPatch parseFrom(j_2 input, q registry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static TDictionaryPatch parseFrom(InputStream inputStream) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static TDictionaryPatch parseFrom(InputStream inputStream, q registry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
        }

        public static TDictionaryPatch parseFrom(ByteBuffer byteBuffer) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static TDictionaryPatch parseFrom(ByteBuffer byteBuffer, q registry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, byteBuffer, registry);
        }

        public static TDictionaryPatch parseFrom(byte[] data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TDictionaryPatch parseFrom(byte[] data, q registry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static c1<TDictionaryPatch> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removePrevWordsInfo(int index) {
            ensurePrevWordsInfoIsMutable();
            this.prevWordsInfo_.remove(index);
        }

        private void setCountDelta(int value) {
            this.countDelta_ = value;
        }

        private void setDictionary(TDictionaryNativeHandle value) {
            value.getClass();
            this.dictionary_ = value;
        }

        private void setPrevWordsInfo(int index, TWordInfo value) {
            value.getClass();
            ensurePrevWordsInfoIsMutable();
            this.prevWordsInfo_.set(index, value);
        }

        private void setWord(String value) {
            value.getClass();
            this.word_ = value;
        }

        private void setWordBytes(i_2 value) {
            d.c.b.a.checkByteStringIsUtf8(value);
            this.word_ = value.Q();
        }

        @Override
        protected final Object dynamicMethod(z.f_2 method, Object arg0, Object arg1) {
            switch (method) {
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case BUILD_MESSAGE_INFO: {
                    return z.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\t\u0002\u001b\u0003\u0208\u0004\u0004", new Object[]{"dictionary_", "prevWordsInfo_", TWordInfo.class, "word_", "countDelta_"});
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                case NEW_MUTABLE_INSTANCE: {
                    return new TDictionaryPatch();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case GET_PARSER: {
                    c1<TDictionaryPatch> parser = PARSER;
                    if (parser == null) {
                        synchronized (TDictionaryPatch.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new z.b_2<TDictionaryPatch>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        @Override
        public int getCountDelta() {
            return this.countDelta_;
        }

        @Override
        public TDictionaryNativeHandle getDictionary() {
            TDictionaryNativeHandle tDictionaryNativeHandle = this.dictionary_;
            if (tDictionaryNativeHandle == null) {
                return TDictionaryNativeHandle.getDefaultInstance();
            }
            return tDictionaryNativeHandle;
        }

        @Override
        public TWordInfo getPrevWordsInfo(int index) {
            return this.prevWordsInfo_.get(index);
        }

        @Override
        public int getPrevWordsInfoCount() {
            return this.prevWordsInfo_.size();
        }

        @Override
        public List<TWordInfo> getPrevWordsInfoList() {
            return this.prevWordsInfo_;
        }

        public TWordInfoOrBuilder getPrevWordsInfoOrBuilder(int index) {
            return this.prevWordsInfo_.get(index);
        }

        public List<? extends TWordInfoOrBuilder> getPrevWordsInfoOrBuilderList() {
            return this.prevWordsInfo_;
        }

        @Override
        public String getWord() {
            return this.word_;
        }

        @Override
        public i_2 getWordBytes() {
            return i_2.x(this.word_);
        }

        @Override
        public boolean hasDictionary() {
            return this.dictionary_ != null;
        }

        public static final class Builder extends z.a<TDictionaryPatch, Builder> implements TDictionaryPatchOrBuilder {
            private Builder() {
                super(TDictionaryPatch.DEFAULT_INSTANCE);
            }

            public Builder addAllPrevWordsInfo(Iterable<? extends TWordInfo> values) {
                copyOnWrite();
                ((TDictionaryPatch) this.instance).addAllPrevWordsInfo(values);
                return this;
            }

            public Builder addPrevWordsInfo(int index, TWordInfo.Builder builder) {
                copyOnWrite();
                ((TDictionaryPatch) this.instance).addPrevWordsInfo(index, builder.build());
                return this;
            }

            public Builder addPrevWordsInfo(int index, TWordInfo value) {
                copyOnWrite();
                ((TDictionaryPatch) this.instance).addPrevWordsInfo(index, value);
                return this;
            }

            public Builder addPrevWordsInfo(TWordInfo.Builder builder) {
                copyOnWrite();
                ((TDictionaryPatch) this.instance).addPrevWordsInfo(builder.build());
                return this;
            }

            public Builder addPrevWordsInfo(TWordInfo value) {
                copyOnWrite();
                ((TDictionaryPatch) this.instance).addPrevWordsInfo(value);
                return this;
            }

            public Builder clearCountDelta() {
                copyOnWrite();
                ((TDictionaryPatch) this.instance).clearCountDelta();
                return this;
            }

            public Builder clearDictionary() {
                copyOnWrite();
                ((TDictionaryPatch) this.instance).clearDictionary();
                return this;
            }

            public Builder clearPrevWordsInfo() {
                copyOnWrite();
                ((TDictionaryPatch) this.instance).clearPrevWordsInfo();
                return this;
            }

            public Builder clearWord() {
                copyOnWrite();
                ((TDictionaryPatch) this.instance).clearWord();
                return this;
            }

            @Override
            public int getCountDelta() {
                return this.instance.getCountDelta();
            }

            @Override
            public TDictionaryNativeHandle getDictionary() {
                return this.instance.getDictionary();
            }

            @Override
            public TWordInfo getPrevWordsInfo(int index) {
                return this.instance.getPrevWordsInfo(index);
            }

            @Override
            public int getPrevWordsInfoCount() {
                return this.instance.getPrevWordsInfoCount();
            }

            @Override
            public List<TWordInfo> getPrevWordsInfoList() {
                return Collections.unmodifiableList(((TDictionaryPatch) this.instance).getPrevWordsInfoList());
            }

            @Override
            public String getWord() {
                return this.instance.getWord();
            }

            @Override
            public i_2 getWordBytes() {
                return this.instance.getWordBytes();
            }

            @Override
            public boolean hasDictionary() {
                return this.instance.hasDictionary();
            }

            public Builder mergeDictionary(TDictionaryNativeHandle value) {
                copyOnWrite();
                ((TDictionaryPatch) this.instance).mergeDictionary(value);
                return this;
            }

            public Builder removePrevWordsInfo(int index) {
                copyOnWrite();
                ((TDictionaryPatch) this.instance).removePrevWordsInfo(index);
                return this;
            }

            public Builder setCountDelta(int value) {
                copyOnWrite();
                ((TDictionaryPatch) this.instance).setCountDelta(value);
                return this;
            }

            public Builder setDictionary(TDictionaryNativeHandle.Builder builder) {
                copyOnWrite();
                ((TDictionaryPatch) this.instance).setDictionary(builder.build());
                return this;
            }

            public Builder setDictionary(TDictionaryNativeHandle value) {
                copyOnWrite();
                ((TDictionaryPatch) this.instance).setDictionary(value);
                return this;
            }

            public Builder setPrevWordsInfo(int index, TWordInfo.Builder builder) {
                copyOnWrite();
                ((TDictionaryPatch) this.instance).setPrevWordsInfo(index, builder.build());
                return this;
            }

            public Builder setPrevWordsInfo(int index, TWordInfo value) {
                copyOnWrite();
                ((TDictionaryPatch) this.instance).setPrevWordsInfo(index, value);
                return this;
            }

            public Builder setWord(String value) {
                copyOnWrite();
                ((TDictionaryPatch) this.instance).setWord(value);
                return this;
            }

            public Builder setWordBytes(i_2 value) {
                copyOnWrite();
                ((TDictionaryPatch) this.instance).setWordBytes(value);
                return this;
            }
        }
    }

    public interface TDictionaryPatchOrBuilder extends u0 {
        int getCountDelta();

        @Override
        t0 getDefaultInstanceForType();

        TDictionaryNativeHandle getDictionary();

        TWordInfo getPrevWordsInfo(int index);

        int getPrevWordsInfoCount();

        List<TWordInfo> getPrevWordsInfoList();

        String getWord();

        i_2 getWordBytes();

        boolean hasDictionary();

        @Override
        boolean isInitialized();
    }
}
