package ru.yandex.androidkeyboard.nativecode;
import d.c.b.c0;
import d.c.b.c1;
import d.c.b.i_2;
import d.c.b.j_2;
import d.c.b.m0;
import d.c.b.n0;
import d.c.b.q;
import d.c.b.t0;
import d.c.b.u0;
import d.c.b.x1;
import d.c.b.z;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class Protos {

    public interface TCheckWordParamsOrBuilder extends u0 {

        @Override
        t0 getDefaultInstanceForType();

        TDictionaryNativeHandle getDictionary();

        String getWord();

        i_2 getWordBytes();

        boolean hasDictionary();

        @Override
        boolean isInitialized();
    }

    public static final class TCheckWordParams extends z<TCheckWordParams, TCheckWordParams.Builder>
            implements TCheckWordParamsOrBuilder {

        public static final int DICTIONARY_FIELD_NUMBER = 1;
        public static final int WORD_FIELD_NUMBER = 2;
        private static final TCheckWordParams DEFAULT_INSTANCE;
        private static volatile c1<TCheckWordParams> PARSER;
        private TDictionaryNativeHandle dictionary_;
        private String word_;

        private TCheckWordParams() {
            this.word_ = "";
        }

        private void clearDictionary() {
            this.dictionary_ = null;
        }

        private void clearWord() {
            this.word_ = getDefaultInstance().getWord();
        }

        public static TCheckWordParams getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeDictionary(TDictionaryNativeHandle value) {
            value.getClass();
            TDictionaryNativeHandle tmp = this.dictionary_;
            if (tmp != null && tmp != TDictionaryNativeHandle.getDefaultInstance()) {
                this.dictionary_ = (TDictionaryNativeHandle) TDictionaryNativeHandle
                        .newBuilder(this.dictionary_).mergeFrom(value).buildPartial();
            } else {
                this.dictionary_ = value;
            }

        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TCheckWordParams prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static TCheckWordParams parseDelimitedFrom(InputStream input) throws IOException {
            return (TCheckWordParams) z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TCheckWordParams parseDelimitedFrom(InputStream input, q extensionRegistry) throws IOException {
            return (TCheckWordParams) z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TCheckWordParams parseFrom(i_2 data) throws c0 {
            return (TCheckWordParams) z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TCheckWordParams parseFrom(i_2 data, q extensionRegistry) throws c0 {
            return (TCheckWordParams) z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TCheckWordParams parseFrom(j_2 input) throws IOException {
            return (TCheckWordParams) z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TCheckWordParams parseFrom(j_2 input, q extensionRegistry) throws IOException {
            return (TCheckWordParams) z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TCheckWordParams parseFrom(InputStream input) throws IOException {
            return (TCheckWordParams) z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TCheckWordParams parseFrom(InputStream input, q extensionRegistry) throws IOException {
            return (TCheckWordParams) z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TCheckWordParams parseFrom(ByteBuffer data) throws c0 {
            return (TCheckWordParams) z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TCheckWordParams parseFrom(ByteBuffer data, q extensionRegistry) throws c0 {
            return (TCheckWordParams) z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TCheckWordParams parseFrom(byte[] data) throws c0 {
            return (TCheckWordParams) z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TCheckWordParams parseFrom(byte[] data, q extensionRegistry) throws c0 {
            return (TCheckWordParams) z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static c1<TCheckWordParams> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setDictionary(TDictionaryNativeHandle value) {
            value.getClass();
            this.dictionary_ = value;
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
                case NEW_MUTABLE_INSTANCE:
                    return new TCheckWordParams();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{"dictionary_",
                            "word_"};
                    return z.newMessageInfo(DEFAULT_INSTANCE,
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000" +
                                    "\u0001\t\u0002\u0208", objects
                    );
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    c1<TCheckWordParams> parser = PARSER;
                    if (parser == null) {
                        synchronized (TCheckWordParams.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new z.b_2<>(
                                        DEFAULT_INSTANCE);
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

        @Override
        public TDictionaryNativeHandle getDictionary() {
            TDictionaryNativeHandle value = this.dictionary_;
            return (TDictionaryNativeHandle)
                    (value == null ? TDictionaryNativeHandle.getDefaultInstance() : value);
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

        static {
            TCheckWordParams defaultInstance = new TCheckWordParams();
            DEFAULT_INSTANCE = defaultInstance;
            z.registerDefaultInstance(TCheckWordParams.class,
                    defaultInstance);
        }

        public static final class Builder extends z.a<TCheckWordParams, Builder>
                implements TCheckWordParamsOrBuilder {

            private Builder() {
                super(TCheckWordParams.DEFAULT_INSTANCE);
            }

            public Builder clearDictionary() {
                this.copyOnWrite();
                ((TCheckWordParams) this.instance).clearDictionary();
                return this;
            }

            public Builder clearWord() {
                this.copyOnWrite();
                ((TCheckWordParams) this.instance).clearWord();
                return this;
            }

            @Override
            public TDictionaryNativeHandle getDictionary() {
                return ((TCheckWordParams) this.instance).getDictionary();
            }

            @Override
            public String getWord() {
                return ((TCheckWordParams) this.instance).getWord();
            }

            @Override
            public i_2 getWordBytes() {
                return ((TCheckWordParams) this.instance).getWordBytes();
            }

            @Override
            public boolean hasDictionary() {
                return ((TCheckWordParams) this.instance).hasDictionary();
            }

            public Builder mergeDictionary(TDictionaryNativeHandle value) {
                this.copyOnWrite();
                ((TCheckWordParams) this.instance).mergeDictionary(value);
                return this;
            }

            public Builder setDictionary(TDictionaryNativeHandle.Builder builder) {
                this.copyOnWrite();
                ((TCheckWordParams) this.instance).setDictionary((TDictionaryNativeHandle) builder.build());
                return this;
            }

            public Builder setDictionary(TDictionaryNativeHandle value) {
                this.copyOnWrite();
                ((TCheckWordParams) this.instance).setDictionary(value);
                return this;
            }

            public Builder setWord(String value) {
                this.copyOnWrite();
                ((TCheckWordParams) this.instance).setWord(value);
                return this;
            }

            public Builder setWordBytes(i_2 value) {
                this.copyOnWrite();
                ((TCheckWordParams) this.instance).setWordBytes(value);
                return this;
            }
        }
    }

    public interface TDictionaryHeaderResultOrBuilder extends u0 {

        boolean containsAttributes(String key);

        @Override
        t0 getDefaultInstanceForType();

        @Deprecated
        Map<String, String> getAttributes();

        int getAttributesCount();

        Map<String, String> getAttributesMap();

        String getAttributesOrDefault(String key, String defaultValue);

        String getAttributesOrThrow(String key);

        int getVersion();

        @Override
        boolean isInitialized();
    }

    public static final class TDictionaryHeaderResult extends z<TDictionaryHeaderResult, TDictionaryHeaderResult.Builder>
            implements TDictionaryHeaderResultOrBuilder {

        public static final int ATTRIBUTES_FIELD_NUMBER = 2;
        public static final int VERSION_FIELD_NUMBER = 1;
        private static final TDictionaryHeaderResult DEFAULT_INSTANCE;
        private static volatile c1<TDictionaryHeaderResult> PARSER;
        private n0<String, String> attributes_;
        private int version_;

        private TDictionaryHeaderResult() {
            this.attributes_ = n0.d();
        }

        private void clearVersion() {
            this.version_ = 0;
        }

        public static TDictionaryHeaderResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private Map<String, String> getMutableAttributesMap() {
            return this.internalGetMutableAttributes();
        }

        private n0<String, String> internalGetAttributes() {
            return this.attributes_;
        }

        private n0<String, String> internalGetMutableAttributes() {
            if (!this.attributes_.h()) {
                this.attributes_ = this.attributes_.k();
            }

            return this.attributes_;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TDictionaryHeaderResult prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static TDictionaryHeaderResult parseDelimitedFrom(InputStream input) throws IOException {
            return (TDictionaryHeaderResult) z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TDictionaryHeaderResult parseDelimitedFrom(InputStream input, q extensionRegistry) throws IOException {
            return (TDictionaryHeaderResult) z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TDictionaryHeaderResult parseFrom(i_2 data) throws c0 {
            return (TDictionaryHeaderResult) z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TDictionaryHeaderResult parseFrom(i_2 data, q extensionRegistry) throws c0 {
            return (TDictionaryHeaderResult) z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TDictionaryHeaderResult parseFrom(j_2 input) throws IOException {
            return (TDictionaryHeaderResult) z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TDictionaryHeaderResult parseFrom(j_2 input, q extensionRegistry) throws IOException {
            return (TDictionaryHeaderResult) z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TDictionaryHeaderResult parseFrom(InputStream input) throws IOException {
            return (TDictionaryHeaderResult) z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TDictionaryHeaderResult parseFrom(InputStream input, q extensionRegistry) throws IOException {
            return (TDictionaryHeaderResult) z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TDictionaryHeaderResult parseFrom(ByteBuffer data) throws c0 {
            return (TDictionaryHeaderResult) z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TDictionaryHeaderResult parseFrom(ByteBuffer data, q extensionRegistry) throws c0 {
            return (TDictionaryHeaderResult) z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TDictionaryHeaderResult parseFrom(byte[] data) throws c0 {
            return (TDictionaryHeaderResult) z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TDictionaryHeaderResult parseFrom(byte[] data, q extensionRegistry) throws c0 {
            return (TDictionaryHeaderResult) z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static c1<TDictionaryHeaderResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setVersion(int value) {
            this.version_ = value;
        }

        @Override
        public boolean containsAttributes(String key) {
            key.getClass();
            return this.internalGetAttributes().containsKey(key);
        }

        @Override
        protected final Object dynamicMethod(z.f_2 method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TDictionaryHeaderResult();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{"version_",
                            "attributes_",
                            AttributesDefaultEntryHolder.defaultEntry};
                    return z.newMessageInfo(DEFAULT_INSTANCE,
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0001\u0000\u0000" +
                                    "\u0001\u000b\u00022", objects
                    );
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    c1<TDictionaryHeaderResult> parser = PARSER;
                    if (parser == null) {
                        synchronized (TDictionaryHeaderResult.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new z.b_2<>(
                                        DEFAULT_INSTANCE);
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

        @Override
        @Deprecated
        public Map<String, String> getAttributes() {
            return this.getAttributesMap();
        }

        @Override
        public int getAttributesCount() {
            return this.internalGetAttributes().size();
        }

        @Override
        public Map<String, String> getAttributesMap() {
            return Collections.unmodifiableMap(this.internalGetAttributes());
        }

        @Override
        public String getAttributesOrDefault(String key, String defaultValue) {
            key.getClass();
            Map<String, String> map = this.internalGetAttributes();
            return map.containsKey(key) ? (String) map.get(key) : defaultValue;
        }

        @Override
        public String getAttributesOrThrow(String key) {
            key.getClass();
            Map<String, String> map = this.internalGetAttributes();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            } else {
                return (String) map.get(key);
            }
        }

        @Override
        public int getVersion() {
            return this.version_;
        }

        static {
            TDictionaryHeaderResult defaultInstance = new TDictionaryHeaderResult();
            DEFAULT_INSTANCE = defaultInstance;
            z.registerDefaultInstance(TDictionaryHeaderResult.class,
                    defaultInstance);
        }

        public static final class Builder extends z.a<TDictionaryHeaderResult, Builder>
                implements TDictionaryHeaderResultOrBuilder {

            private Builder() {
                super(TDictionaryHeaderResult.DEFAULT_INSTANCE);
            }

            public Builder clearAttributes() {
                this.copyOnWrite();
                ((TDictionaryHeaderResult) this.instance).getMutableAttributesMap().clear();
                return this;
            }

            public Builder clearVersion() {
                this.copyOnWrite();
                ((TDictionaryHeaderResult) this.instance).clearVersion();
                return this;
            }

            @Override
            public boolean containsAttributes(String key) {
                key.getClass();
                return ((TDictionaryHeaderResult) this.instance).getAttributesMap().containsKey(key);
            }

            @Override
            @Deprecated
            public Map<String, String> getAttributes() {
                return this.getAttributesMap();
            }

            @Override
            public int getAttributesCount() {
                return ((TDictionaryHeaderResult) this.instance).getAttributesMap().size();
            }

            @Override
            public Map<String, String> getAttributesMap() {
                return Collections
                        .unmodifiableMap(((TDictionaryHeaderResult) this.instance).getAttributesMap());
            }

            @Override
            public String getAttributesOrDefault(String key, String defaultValue) {
                key.getClass();
                Map<String, String> map = ((TDictionaryHeaderResult) this.instance).getAttributesMap();
                return map.containsKey(key) ? (String) map.get(key) : defaultValue;
            }

            @Override
            public String getAttributesOrThrow(String key) {
                key.getClass();
                Map<String, String> map = ((TDictionaryHeaderResult) this.instance).getAttributesMap();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                } else {
                    return (String) map.get(key);
                }
            }

            @Override
            public int getVersion() {
                return ((TDictionaryHeaderResult) this.instance).getVersion();
            }

            public Builder putAllAttributes(Map<String, String> values) {
                this.copyOnWrite();
                ((TDictionaryHeaderResult) this.instance).getMutableAttributesMap().putAll(values);
                return this;
            }

            public Builder putAttributes(String key, String value) {
                key.getClass();
                value.getClass();
                this.copyOnWrite();
                ((TDictionaryHeaderResult) this.instance).getMutableAttributesMap().put(key, value);
                return this;
            }

            public Builder removeAttributes(String key) {
                key.getClass();
                this.copyOnWrite();
                ((TDictionaryHeaderResult) this.instance).getMutableAttributesMap().remove(key);
                return this;
            }

            public Builder setVersion(int value) {
                this.copyOnWrite();
                ((TDictionaryHeaderResult) this.instance).setVersion(value);
                return this;
            }
        }

        private static final class AttributesDefaultEntryHolder {
            static final m0<String, String> defaultEntry;

            static {
                x1.b_2 stringType = x1.b_2.STRING;
                defaultEntry = m0.d(stringType, "", stringType, "");
            }
        }
    }
}
