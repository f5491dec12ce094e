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
    public static final class TCheckAbbreviationRequest
            extends z<TCheckAbbreviationRequest, TCheckAbbreviationRequest.Builder>
            implements TCheckAbbreviationRequestOrBuilder {
        private static final TCheckAbbreviationRequest DEFAULT_INSTANCE;
        public static final int DICTIONARY_FIELD_NUMBER = 1;
        private static volatile c1<TCheckAbbreviationRequest> PARSER = null;
        public static final int WORD_FIELD_NUMBER = 2;
        private TDictionaryNativeHandle dictionary_;
        private String word_ = "";

        private TCheckAbbreviationRequest() {
        }

        private void clearDictionary() {
            this.dictionary_ = null;
        }

        private void clearWord() {
            this.word_ = getDefaultInstance().getWord();
        }

        public static TCheckAbbreviationRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeDictionary(TDictionaryNativeHandle tDictionaryNativeHandle) {
            tDictionaryNativeHandle.getClass();
            TDictionaryNativeHandle current = this.dictionary_;
            if (current == null || current == TDictionaryNativeHandle.getDefaultInstance()) {
                this.dictionary_ = tDictionaryNativeHandle;
            } else {
                this.dictionary_ = TDictionaryNativeHandle.newBuilder(this.dictionary_).mergeFrom(tDictionaryNativeHandle).buildPartial();
            }
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TCheckAbbreviationRequest tCheckAbbreviationRequest) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(tCheckAbbreviationRequest);
        }

        public static TCheckAbbreviationRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static TCheckAbbreviationRequest parseDelimitedFrom(InputStream inputStream, q registry) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
        }

        public static TCheckAbbreviationRequest parseFrom(i_2 bytes) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static TCheckAbbreviationRequest parseFrom(i_2 bytes, q registry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, bytes, registry);
        }

        public static TCheckAbbreviationRequest parseFrom(j_2 input) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TCheckAbbreviationRequest parseFrom(j_2 input, q registry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static TCheckAbbreviationRequest parseFrom(InputStream inputStream) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static TCheckAbbreviationRequest parseFrom(InputStream inputStream, q registry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
        }

        public static TCheckAbbreviationRequest parseFrom(ByteBuffer byteBuffer) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static TCheckAbbreviationRequest parseFrom(ByteBuffer byteBuffer, q registry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, byteBuffer, registry);
        }

        public static TCheckAbbreviationRequest parseFrom(byte[] data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TCheckAbbreviationRequest parseFrom(byte[] data, q registry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static c1<TCheckAbbreviationRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setDictionary(TDictionaryNativeHandle tDictionaryNativeHandle) {
            tDictionaryNativeHandle.getClass();
            this.dictionary_ = tDictionaryNativeHandle;
        }

        private void setWord(String str) {
            str.getClass();
            this.word_ = str;
        }

        private void setWordBytes(i_2 bytes) {
            d.c.b.a.checkByteStringIsUtf8(bytes);
            this.word_ = bytes.Q();
        }

        @Override // d.c.b.z
        protected final Object dynamicMethod(z.f_2 method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TCheckAbbreviationRequest();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\t\u0002\u0208", new Object[]{"dictionary_", "word_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    c1<TCheckAbbreviationRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (TCheckAbbreviationRequest.class) {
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

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TCheckAbbreviationRequestOrBuilder
        public TDictionaryNativeHandle getDictionary() {
            TDictionaryNativeHandle tDictionaryNativeHandle = this.dictionary_;
            return tDictionaryNativeHandle == null ? TDictionaryNativeHandle.getDefaultInstance() : tDictionaryNativeHandle;
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TCheckAbbreviationRequestOrBuilder
        public String getWord() {
            return this.word_;
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TCheckAbbreviationRequestOrBuilder
        public i_2 getWordBytes() {
            return i_2.x(this.word_);
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TCheckAbbreviationRequestOrBuilder
        public boolean hasDictionary() {
            return this.dictionary_ != null;
        }

        public static final class Builder extends z.a<TCheckAbbreviationRequest, Builder> implements TCheckAbbreviationRequestOrBuilder {
            private Builder() {
                super(TCheckAbbreviationRequest.DEFAULT_INSTANCE);
            }

            public Builder clearDictionary() {
                copyOnWrite();
                ((TCheckAbbreviationRequest) instance).clearDictionary();
                return this;
            }

            public Builder clearWord() {
                copyOnWrite();
                ((TCheckAbbreviationRequest) instance).clearWord();
                return this;
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TCheckAbbreviationRequestOrBuilder
            public TDictionaryNativeHandle getDictionary() {
                return instance.getDictionary();
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TCheckAbbreviationRequestOrBuilder
            public String getWord() {
                return instance.getWord();
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TCheckAbbreviationRequestOrBuilder
            public i_2 getWordBytes() {
                return instance.getWordBytes();
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TCheckAbbreviationRequestOrBuilder
            public boolean hasDictionary() {
                return instance.hasDictionary();
            }

            public Builder mergeDictionary(TDictionaryNativeHandle tDictionaryNativeHandle) {
                copyOnWrite();
                ((TCheckAbbreviationRequest) instance).mergeDictionary(tDictionaryNativeHandle);
                return this;
            }

            public Builder setDictionary(TDictionaryNativeHandle.Builder builder) {
                copyOnWrite();
                ((TCheckAbbreviationRequest) instance).setDictionary(builder.build());
                return this;
            }

            public Builder setDictionary(TDictionaryNativeHandle tDictionaryNativeHandle) {
                copyOnWrite();
                ((TCheckAbbreviationRequest) instance).setDictionary(tDictionaryNativeHandle);
                return this;
            }

            public Builder setWord(String str) {
                copyOnWrite();
                ((TCheckAbbreviationRequest) instance).setWord(str);
                return this;
            }

            public Builder setWordBytes(i_2 bytes) {
                copyOnWrite();
                ((TCheckAbbreviationRequest) instance).setWordBytes(bytes);
                return this;
            }
        }

        static {
            TCheckAbbreviationRequest tCheckAbbreviationRequest = new TCheckAbbreviationRequest();
            DEFAULT_INSTANCE = tCheckAbbreviationRequest;
            z.registerDefaultInstance(TCheckAbbreviationRequest.class, tCheckAbbreviationRequest);
        }
    }

    public interface TCheckAbbreviationRequestOrBuilder extends u0 {
        @Override // d.c.b.u0
        t0 getDefaultInstanceForType();

        TDictionaryNativeHandle getDictionary();

        String getWord();

        i_2 getWordBytes();

        boolean hasDictionary();

        @Override // d.c.b.u0
        boolean isInitialized();
    }

    public static final class TPersonalDictionaryGetWordsResult
            extends z<TPersonalDictionaryGetWordsResult, TPersonalDictionaryGetWordsResult.Builder>
            implements TPersonalDictionaryGetWordsResultOrBuilder {
        private static final TPersonalDictionaryGetWordsResult DEFAULT_INSTANCE;
        public static final int NGRAM_FIELD_NUMBER = 1;
        private static volatile c1<TPersonalDictionaryGetWordsResult> PARSER;
        private b0.i_2<String> ngram_ = z.emptyProtobufList();

        private void addAllNgram(Iterable<String> iterable) {
            ensureNgramIsMutable();
            d.c.b.a.addAll(iterable, this.ngram_);
        }

        private void addNgram(String str) {
            str.getClass();
            ensureNgramIsMutable();
            this.ngram_.add(str);
        }

        private void addNgramBytes(i_2 bytes) {
            d.c.b.a.checkByteStringIsUtf8(bytes);
            ensureNgramIsMutable();
            this.ngram_.add(bytes.Q());
        }

        private void clearNgram() {
            this.ngram_ = z.emptyProtobufList();
        }

        private void ensureNgramIsMutable() {
            b0.i_2<String> ngram = this.ngram_;
            if (!ngram.l()) {
                this.ngram_ = z.mutableCopy(ngram);
            }
        }

        public static TPersonalDictionaryGetWordsResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TPersonalDictionaryGetWordsResult tPersonalDictionaryGetWordsResult) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(tPersonalDictionaryGetWordsResult);
        }

        public static TPersonalDictionaryGetWordsResult parseDelimitedFrom(InputStream inputStream) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static TPersonalDictionaryGetWordsResult parseDelimitedFrom(InputStream inputStream, q registry) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
        }

        public static TPersonalDictionaryGetWordsResult parseFrom(i_2 bytes) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static TPersonalDictionaryGetWordsResult parseFrom(i_2 bytes, q registry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, bytes, registry);
        }

        public static TPersonalDictionaryGetWordsResult parseFrom(j_2 input) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TPersonalDictionaryGetWordsResult parseFrom(j_2 input, q registry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static TPersonalDictionaryGetWordsResult parseFrom(InputStream inputStream) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static TPersonalDictionaryGetWordsResult parseFrom(InputStream inputStream, q registry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
        }

        public static TPersonalDictionaryGetWordsResult parseFrom(ByteBuffer byteBuffer) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static TPersonalDictionaryGetWordsResult parseFrom(ByteBuffer byteBuffer, q registry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, byteBuffer, registry);
        }

        public static TPersonalDictionaryGetWordsResult parseFrom(byte[] data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TPersonalDictionaryGetWordsResult parseFrom(byte[] data, q registry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static c1<TPersonalDictionaryGetWordsResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setNgram(int index, String str) {
            str.getClass();
            ensureNgramIsMutable();
            this.ngram_.set(index, str);
        }

        @Override // d.c.b.z
        protected final Object dynamicMethod(z.f_2 method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TPersonalDictionaryGetWordsResult();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u021a", new Object[]{"ngram_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    c1<TPersonalDictionaryGetWordsResult> parser = PARSER;
                    if (parser == null) {
                        synchronized (TPersonalDictionaryGetWordsResult.class) {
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

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryGetWordsResultOrBuilder
        public String getNgram(int index) {
            return this.ngram_.get(index);
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryGetWordsResultOrBuilder
        public i_2 getNgramBytes(int index) {
            return i_2.x(this.ngram_.get(index));
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryGetWordsResultOrBuilder
        public int getNgramCount() {
            return this.ngram_.size();
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryGetWordsResultOrBuilder
        public List<String> getNgramList() {
            return this.ngram_;
        }

        public static final class Builder extends z.a<TPersonalDictionaryGetWordsResult, Builder> implements TPersonalDictionaryGetWordsResultOrBuilder {
            private Builder() {
                super(TPersonalDictionaryGetWordsResult.DEFAULT_INSTANCE);
            }

            public Builder addAllNgram(Iterable<String> iterable) {
                copyOnWrite();
                ((TPersonalDictionaryGetWordsResult) instance).addAllNgram(iterable);
                return this;
            }

            public Builder addNgram(String str) {
                copyOnWrite();
                ((TPersonalDictionaryGetWordsResult) instance).addNgram(str);
                return this;
            }

            public Builder addNgramBytes(i_2 bytes) {
                copyOnWrite();
                ((TPersonalDictionaryGetWordsResult) instance).addNgramBytes(bytes);
                return this;
            }

            public Builder clearNgram() {
                copyOnWrite();
                ((TPersonalDictionaryGetWordsResult) instance).clearNgram();
                return this;
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryGetWordsResultOrBuilder
            public String getNgram(int index) {
                return instance.getNgram(index);
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryGetWordsResultOrBuilder
            public i_2 getNgramBytes(int index) {
                return instance.getNgramBytes(index);
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryGetWordsResultOrBuilder
            public int getNgramCount() {
                return instance.getNgramCount();
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryGetWordsResultOrBuilder
            public List<String> getNgramList() {
                return Collections.unmodifiableList(((TPersonalDictionaryGetWordsResult) instance).getNgramList());
            }

            public Builder setNgram(int index, String str) {
                copyOnWrite();
                ((TPersonalDictionaryGetWordsResult) instance).setNgram(index, str);
                return this;
            }
        }

        private TPersonalDictionaryGetWordsResult() {
        }

        static {
            TPersonalDictionaryGetWordsResult tPersonalDictionaryGetWordsResult = new TPersonalDictionaryGetWordsResult();
            DEFAULT_INSTANCE = tPersonalDictionaryGetWordsResult;
            z.registerDefaultInstance(TPersonalDictionaryGetWordsResult.class, tPersonalDictionaryGetWordsResult);
        }
    }

    public interface TPersonalDictionaryGetWordsResultOrBuilder extends u0 {
        @Override // d.c.b.u0
        t0 getDefaultInstanceForType();

        String getNgram(int index);

        i_2 getNgramBytes(int index);

        int getNgramCount();

        List<String> getNgramList();

        @Override // d.c.b.u0
        boolean isInitialized();
    }
}
