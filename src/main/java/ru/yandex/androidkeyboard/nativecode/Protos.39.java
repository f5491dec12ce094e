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

    public interface TPersonalDictionaryGetWordsRequestOrBuilder extends u0 {
        @Override // d.c.b.u0
        t0 getDefaultInstanceForType();

        TDictionaryNativeHandle getDictionary();

        boolean hasDictionary();

        @Override // d.c.b.u0
        boolean isInitialized();
    }

    public static final class TPersonalDictionaryGetWordsRequest extends z<TPersonalDictionaryGetWordsRequest, TPersonalDictionaryGetWordsRequest.Builder> implements TPersonalDictionaryGetWordsRequestOrBuilder {
        private static final TPersonalDictionaryGetWordsRequest DEFAULT_INSTANCE = new TPersonalDictionaryGetWordsRequest();
        public static final int DICTIONARY_FIELD_NUMBER = 1;
        private static volatile c1<TPersonalDictionaryGetWordsRequest> PARSER;
        private TDictionaryNativeHandle dictionary_;

        static {
            z.registerDefaultInstance(TPersonalDictionaryGetWordsRequest.class, DEFAULT_INSTANCE);
        }

        private TPersonalDictionaryGetWordsRequest() {
        }

        public static final class Builder extends z.a<TPersonalDictionaryGetWordsRequest, Builder> implements TPersonalDictionaryGetWordsRequestOrBuilder {
            private Builder() {
                super(TPersonalDictionaryGetWordsRequest.DEFAULT_INSTANCE);
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryGetWordsRequestOrBuilder
            public boolean hasDictionary() {
                return this.instance.hasDictionary();
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryGetWordsRequestOrBuilder
            public TDictionaryNativeHandle getDictionary() {
                return this.instance.getDictionary();
            }

            public Builder setDictionary(TDictionaryNativeHandle value) {
                copyOnWrite();
                ((TPersonalDictionaryGetWordsRequest) this.instance).setDictionary(value);
                return this;
            }

            public Builder setDictionary(TDictionaryNativeHandle.Builder builderForValue) {
                copyOnWrite();
                ((TPersonalDictionaryGetWordsRequest) this.instance).setDictionary(builderForValue.build());
                return this;
            }

            public Builder mergeDictionary(TDictionaryNativeHandle value) {
                copyOnWrite();
                ((TPersonalDictionaryGetWordsRequest) this.instance).mergeDictionary(value);
                return this;
            }

            public Builder clearDictionary() {
                copyOnWrite();
                ((TPersonalDictionaryGetWordsRequest) this.instance).clearDictionary();
                return this;
            }
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryGetWordsRequestOrBuilder
        public boolean hasDictionary() {
            return this.dictionary_ != null;
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryGetWordsRequestOrBuilder
        public TDictionaryNativeHandle getDictionary() {
            TDictionaryNativeHandle tDictionaryNativeHandle = this.dictionary_;
            return tDictionaryNativeHandle == null ? TDictionaryNativeHandle.getDefaultInstance() : tDictionaryNativeHandle;
        }

        private void setDictionary(TDictionaryNativeHandle value) {
            value.getClass();
            this.dictionary_ = value;
        }

        private void mergeDictionary(TDictionaryNativeHandle value) {
            value.getClass();
            TDictionaryNativeHandle tDictionaryNativeHandle = this.dictionary_;
            if (tDictionaryNativeHandle == null || tDictionaryNativeHandle == TDictionaryNativeHandle.getDefaultInstance()) {
                this.dictionary_ = value;
            } else {
                this.dictionary_ = TDictionaryNativeHandle.newBuilder(this.dictionary_).mergeFrom(value).buildPartial();
            }
        }

        private void clearDictionary() {
            this.dictionary_ = null;
        }

        public static TPersonalDictionaryGetWordsRequest parseFrom(i_2 data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TPersonalDictionaryGetWordsRequest parseFrom(i_2 data, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TPersonalDictionaryGetWordsRequest parseFrom(byte[] data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TPersonalDictionaryGetWordsRequest parseFrom(byte[] data, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TPersonalDictionaryGetWordsRequest parseFrom(InputStream input) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TPersonalDictionaryGetWordsRequest parseFrom(InputStream input, q extensionRegistry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TPersonalDictionaryGetWordsRequest parseDelimitedFrom(InputStream input) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TPersonalDictionaryGetWordsRequest parseDelimitedFrom(InputStream input, q extensionRegistry) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TPersonalDictionaryGetWordsRequest parseFrom(j_2 input) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TPersonalDictionaryGetWordsRequest parseFrom(j_2 input, q extensionRegistry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TPersonalDictionaryGetWordsRequest parseFrom(ByteBuffer data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TPersonalDictionaryGetWordsRequest parseFrom(ByteBuffer data, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TPersonalDictionaryGetWordsRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static TPersonalDictionaryGetWordsRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static c1<TPersonalDictionaryGetWordsRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override // d.c.b.z
        protected final Object dynamicMethod(z.f_2 method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TPersonalDictionaryGetWordsRequest();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return z.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"dictionary_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    c1<TPersonalDictionaryGetWordsRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (TPersonalDictionaryGetWordsRequest.class) {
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
    }

    public interface TPersonalDictionaryUpdateRequestOrBuilder extends u0 {
        @Override // d.c.b.u0
        t0 getDefaultInstanceForType();

        TDictionaryNativeHandle getDictionary();

        String getNgram();

        i_2 getNgramBytes();

        EUpdateType getType();

        int getTypeValue();

        boolean hasDictionary();

        @Override // d.c.b.u0
        boolean isInitialized();
    }

    public static final class TPersonalDictionaryUpdateRequest extends z<TPersonalDictionaryUpdateRequest, TPersonalDictionaryUpdateRequest.Builder> implements TPersonalDictionaryUpdateRequestOrBuilder {
        private static final TPersonalDictionaryUpdateRequest DEFAULT_INSTANCE = new TPersonalDictionaryUpdateRequest();
        public static final int DICTIONARY_FIELD_NUMBER = 1;
        public static final int NGRAM_FIELD_NUMBER = 2;
        private static volatile c1<TPersonalDictionaryUpdateRequest> PARSER = null;
        public static final int TYPE_FIELD_NUMBER = 3;
        private TDictionaryNativeHandle dictionary_;
        private String ngram_ = "";
        private int type_;

        static {
            z.registerDefaultInstance(TPersonalDictionaryUpdateRequest.class, DEFAULT_INSTANCE);
        }

        private TPersonalDictionaryUpdateRequest() {
        }

        public static final class Builder extends z.a<TPersonalDictionaryUpdateRequest, Builder> implements TPersonalDictionaryUpdateRequestOrBuilder {
            private Builder() {
                super(TPersonalDictionaryUpdateRequest.DEFAULT_INSTANCE);
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryUpdateRequestOrBuilder
            public boolean hasDictionary() {
                return this.instance.hasDictionary();
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryUpdateRequestOrBuilder
            public TDictionaryNativeHandle getDictionary() {
                return this.instance.getDictionary();
            }

            public Builder setDictionary(TDictionaryNativeHandle value) {
                copyOnWrite();
                ((TPersonalDictionaryUpdateRequest) this.instance).setDictionary(value);
                return this;
            }

            public Builder setDictionary(TDictionaryNativeHandle.Builder builderForValue) {
                copyOnWrite();
                ((TPersonalDictionaryUpdateRequest) this.instance).setDictionary(builderForValue.build());
                return this;
            }

            public Builder mergeDictionary(TDictionaryNativeHandle value) {
                copyOnWrite();
                ((TPersonalDictionaryUpdateRequest) this.instance).mergeDictionary(value);
                return this;
            }

            public Builder clearDictionary() {
                copyOnWrite();
                ((TPersonalDictionaryUpdateRequest) this.instance).clearDictionary();
                return this;
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryUpdateRequestOrBuilder
            public String getNgram() {
                return this.instance.getNgram();
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryUpdateRequestOrBuilder
            public i_2 getNgramBytes() {
                return this.instance.getNgramBytes();
            }

            public Builder setNgram(String value) {
                copyOnWrite();
                ((TPersonalDictionaryUpdateRequest) this.instance).setNgram(value);
                return this;
            }

            public Builder setNgramBytes(i_2 value) {
                copyOnWrite();
                ((TPersonalDictionaryUpdateRequest) this.instance).setNgramBytes(value);
                return this;
            }

            public Builder clearNgram() {
                copyOnWrite();
                ((TPersonalDictionaryUpdateRequest) this.instance).clearNgram();
                return this;
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryUpdateRequestOrBuilder
            public int getTypeValue() {
                return this.instance.getTypeValue();
            }

            public Builder setTypeValue(int value) {
                copyOnWrite();
                ((TPersonalDictionaryUpdateRequest) this.instance).setTypeValue(value);
                return this;
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryUpdateRequestOrBuilder
            public EUpdateType getType() {
                return this.instance.getType();
            }

            public Builder setType(EUpdateType value) {
                copyOnWrite();
                ((TPersonalDictionaryUpdateRequest) this.instance).setType(value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((TPersonalDictionaryUpdateRequest) this.instance).clearType();
                return this;
            }
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryUpdateRequestOrBuilder
        public boolean hasDictionary() {
            return this.dictionary_ != null;
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryUpdateRequestOrBuilder
        public TDictionaryNativeHandle getDictionary() {
            TDictionaryNativeHandle tDictionaryNativeHandle = this.dictionary_;
            return tDictionaryNativeHandle == null ? TDictionaryNativeHandle.getDefaultInstance() : tDictionaryNativeHandle;
        }

        private void setDictionary(TDictionaryNativeHandle value) {
            value.getClass();
            this.dictionary_ = value;
        }

        private void mergeDictionary(TDictionaryNativeHandle value) {
            value.getClass();
            TDictionaryNativeHandle tDictionaryNativeHandle = this.dictionary_;
            if (tDictionaryNativeHandle == null || tDictionaryNativeHandle == TDictionaryNativeHandle.getDefaultInstance()) {
                this.dictionary_ = value;
            } else {
                this.dictionary_ = TDictionaryNativeHandle.newBuilder(this.dictionary_).mergeFrom(value).buildPartial();
            }
        }

        private void clearDictionary() {
            this.dictionary_ = null;
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryUpdateRequestOrBuilder
        public String getNgram() {
            return this.ngram_;
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryUpdateRequestOrBuilder
        public i_2 getNgramBytes() {
            return i_2.x(this.ngram_);
        }

        private void setNgram(String value) {
            value.getClass();
            this.ngram_ = value;
        }

        private void setNgramBytes(i_2 value) {
            d.c.b.a.checkByteStringIsUtf8(value);
            this.ngram_ = value.Q();
        }

        private void clearNgram() {
            this.ngram_ = getDefaultInstance().getNgram();
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryUpdateRequestOrBuilder
        public int getTypeValue() {
            return this.type_;
        }

        private void setTypeValue(int value) {
            this.type_ = value;
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TPersonalDictionaryUpdateRequestOrBuilder
        public EUpdateType getType() {
            EUpdateType result = EUpdateType.forNumber(this.type_);
            return result == null ? EUpdateType.UNRECOGNIZED : result;
        }

        private void setType(EUpdateType value) {
            this.type_ = value.getNumber();
        }

        private void clearType() {
            this.type_ = 0;
        }

        public static TPersonalDictionaryUpdateRequest parseFrom(i_2 data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TPersonalDictionaryUpdateRequest parseFrom(i_2 data, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TPersonalDictionaryUpdateRequest parseFrom(byte[] data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TPersonalDictionaryUpdateRequest parseFrom(byte[] data, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TPersonalDictionaryUpdateRequest parseFrom(InputStream input) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TPersonalDictionaryUpdateRequest parseFrom(InputStream input, q extensionRegistry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TPersonalDictionaryUpdateRequest parseDelimitedFrom(InputStream input) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TPersonalDictionaryUpdateRequest parseDelimitedFrom(InputStream input, q extensionRegistry) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TPersonalDictionaryUpdateRequest parseFrom(j_2 input) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TPersonalDictionaryUpdateRequest parseFrom(j_2 input, q extensionRegistry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TPersonalDictionaryUpdateRequest parseFrom(ByteBuffer data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TPersonalDictionaryUpdateRequest parseFrom(ByteBuffer data, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TPersonalDictionaryUpdateRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static TPersonalDictionaryUpdateRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static c1<TPersonalDictionaryUpdateRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override // d.c.b.z
        protected final Object dynamicMethod(z.f_2 method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TPersonalDictionaryUpdateRequest();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return z.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\u0208\u0003\f", new Object[]{"dictionary_", "ngram_", "type_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    c1<TPersonalDictionaryUpdateRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (TPersonalDictionaryUpdateRequest.class) {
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
    }
}
