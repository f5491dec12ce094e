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
    public static final class TDictionaryShortcutRequest extends
            z<TDictionaryShortcutRequest, TDictionaryShortcutRequest.Builder> implements
            TDictionaryShortcutRequestOrBuilder {
        public static final int DICTIONARY_FIELD_NUMBER = 1;

        private static volatile c1<TDictionaryShortcutRequest> PARSER;

        public static final int SHORTCUT_FIELD_NUMBER = 2;

        public static final int WORD_FIELD_NUMBER = 3;

        private static final TDictionaryShortcutRequest DEFAULT_INSTANCE = new TDictionaryShortcutRequest();

        private TDictionaryNativeHandle dictionary_;

        private String shortcut_ = "";

        private String word_ = "";

        private TDictionaryShortcutRequest() {}

        public static TDictionaryShortcutRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void clearDictionary() {
            this.dictionary_ = null;
        }

        private void clearShortcut() {
            this.shortcut_ = getDefaultInstance().getShortcut();
        }

        private void clearWord() {
            this.word_ = getDefaultInstance().getWord();
        }

        public static Builder newBuilder() {
            return (Builder)DEFAULT_INSTANCE.createBuilder();
        }

        private void setDictionary(TDictionaryNativeHandle value) {
            value.getClass();
            this.dictionary_ = value;
        }

        private void setShortcut(String value) {
            value.getClass();
            this.shortcut_ = value;
        }

        private void setShortcutBytes(i_2 value) {
            d.c.b.a.checkByteStringIsUtf8(value);
            this.shortcut_ = value.Q();
        }

        private void setWord(String value) {
            value.getClass();
            this.word_ = value;
        }

        private void setWordBytes(i_2 value) {
            d.c.b.a.checkByteStringIsUtf8(value);
            this.word_ = value.Q();
        }

        private void mergeDictionary(TDictionaryNativeHandle value) {
            value.getClass();
            if (this.dictionary_ != null && this.dictionary_ !=
                    TDictionaryNativeHandle.getDefaultInstance()) {
                this.dictionary_ =
                        TDictionaryNativeHandle.newBuilder(this.dictionary_)
                                .mergeFrom(value)
                                .buildPartial();
            } else {
                this.dictionary_ = value;
            }
        }

        public static Builder newBuilder(TDictionaryShortcutRequest prototype) {
            return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static TDictionaryShortcutRequest parseFrom(ByteBuffer data) throws
                c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TDictionaryShortcutRequest parseFrom(ByteBuffer data,
                                                           q extensionRegistry)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data,
                    extensionRegistry);
        }

        public static TDictionaryShortcutRequest parseFrom(i_2 data)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TDictionaryShortcutRequest parseFrom(i_2 data,
                                                           q extensionRegistry)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data,
                    extensionRegistry);
        }

        public static TDictionaryShortcutRequest parseFrom(j_2 input)
                throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TDictionaryShortcutRequest parseFrom(j_2 input,
                                                           q extensionRegistry)
                throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input,
                    extensionRegistry);
        }

        public static TDictionaryShortcutRequest parseFrom(InputStream input)
                throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TDictionaryShortcutRequest parseFrom(InputStream input,
                                                           q extensionRegistry)
                throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input,
                    extensionRegistry);
        }

        public static TDictionaryShortcutRequest parseDelimitedFrom(InputStream input) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TDictionaryShortcutRequest parseDelimitedFrom(InputStream input, q extensionRegistry) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TDictionaryShortcutRequest parseFrom(byte[] data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TDictionaryShortcutRequest parseFrom(byte[] data, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static c1<TDictionaryShortcutRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public TDictionaryNativeHandle getDictionary() {
            return (this.dictionary_ == null) ? TDictionaryNativeHandle.getDefaultInstance() : this.dictionary_;
        }

        @Override
        public boolean hasDictionary() {
            return (this.dictionary_ != null);
        }

        @Override
        public String getShortcut() {
            return this.shortcut_;
        }

        @Override
        public i_2 getShortcutBytes() {
            return i_2.x(this.shortcut_);
        }

        @Override
        public String getWord() {
            return this.word_;
        }

        @Override
        public i_2 getWordBytes() {
            return i_2.x(this.word_);
        }

        public static final class Builder extends z.a<TDictionaryShortcutRequest, Builder> implements Protos.TDictionaryShortcutRequestOrBuilder {
            private Builder() {
                super(TDictionaryShortcutRequest.DEFAULT_INSTANCE);
            }

            public Builder clearDictionary() {
                copyOnWrite();
                ((Protos.TDictionaryShortcutRequest)this.instance).clearDictionary();
                return this;
            }

            public Builder clearShortcut() {
                copyOnWrite();
                ((Protos.TDictionaryShortcutRequest)this.instance).clearShortcut();
                return this;
            }

            public Builder clearWord() {
                copyOnWrite();
                ((Protos.TDictionaryShortcutRequest)this.instance).clearWord();
                return this;
            }

            @Override
            public Protos.TDictionaryNativeHandle getDictionary() {
                return ((Protos.TDictionaryShortcutRequest)this.instance).getDictionary();
            }

            @Override
            public boolean hasDictionary() {
                return ((Protos.TDictionaryShortcutRequest)this.instance).hasDictionary();
            }

            @Override
            public String getShortcut() {
                return ((Protos.TDictionaryShortcutRequest)this.instance).getShortcut();
            }

            @Override
            public i_2 getShortcutBytes() {
                return ((Protos.TDictionaryShortcutRequest)this.instance).getShortcutBytes();
            }

            @Override
            public String getWord() {
                return ((Protos.TDictionaryShortcutRequest)this.instance).getWord();
            }

            @Override
            public i_2 getWordBytes() {
                return ((Protos.TDictionaryShortcutRequest)this.instance).getWordBytes();
            }

            public Builder setDictionary(Protos.TDictionaryNativeHandle value) {
                copyOnWrite();
                ((Protos.TDictionaryShortcutRequest)this.instance).setDictionary(value);
                return this;
            }

            public Builder setDictionary(Protos.TDictionaryNativeHandle.Builder builderForValue) {
                copyOnWrite();
                ((Protos.TDictionaryShortcutRequest)this.instance).setDictionary(builderForValue.build());
                return this;
            }

            public Builder mergeDictionary(Protos.TDictionaryNativeHandle value) {
                copyOnWrite();
                ((Protos.TDictionaryShortcutRequest)this.instance).mergeDictionary(value);
                return this;
            }

            public Builder setShortcut(String value) {
                copyOnWrite();
                ((Protos.TDictionaryShortcutRequest)this.instance).setShortcut(value);
                return this;
            }

            public Builder setShortcutBytes(i_2 value) {
                copyOnWrite();
                ((Protos.TDictionaryShortcutRequest)this.instance).setShortcutBytes(value);
                return this;
            }

            public Builder setWord(String value) {
                copyOnWrite();
                ((Protos.TDictionaryShortcutRequest)this.instance).setWord(value);
                return this;
            }

            public Builder setWordBytes(i_2 value) {
                copyOnWrite();
                ((Protos.TDictionaryShortcutRequest)this.instance).setWordBytes(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(z.f_2 method, Object arg1, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TDictionaryShortcutRequest();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] { "dictionary_", "shortcut_", "word_" };
                    return z.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\t\u0002\u0208\u0003\u0208", objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    // Parser is created lazily with double-checked locking
                    c1 parser = PARSER;
                    if (parser == null)
                        synchronized (TDictionaryShortcutRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new z.b_2<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte)1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        static {
            z.registerDefaultInstance(TDictionaryShortcutRequest.class, DEFAULT_INSTANCE);
        }
    }

    public static interface TDictionaryShortcutRequestOrBuilder extends u0 {
        @Override
        t0 getDefaultInstanceForType();

        boolean hasDictionary();

        Protos.TDictionaryNativeHandle getDictionary();

        String getShortcut();

        i_2 getShortcutBytes();

        String getWord();

        i_2 getWordBytes();

        @Override
        boolean isInitialized();
    }

    public static final class TWordInfo extends
            z<TWordInfo, TWordInfo.Builder> implements TWordInfoOrBuilder {
        public static final int ISBEGINNINGOFSENTENCE_FIELD_NUMBER = 2;
        private static volatile c1<TWordInfo> PARSER;
        private static final TWordInfo DEFAULT_INSTANCE = new TWordInfo();
        public static final int WORD_FIELD_NUMBER = 1;
        private boolean isBeginningOfSentence_;
        private String word_ = "";

        static {
            z.registerDefaultInstance(TWordInfo.class,
                                      DEFAULT_INSTANCE);
        }

        private TWordInfo() {}

        public static TWordInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void clearIsBeginningOfSentence() {
            this.isBeginningOfSentence_ = false;
        }

        private void clearWord() {
            this.word_ = getDefaultInstance().getWord();
        }

        public static Builder newBuilder() {
            return (Builder)DEFAULT_INSTANCE.createBuilder();
        }

        private void setIsBeginningOfSentence(boolean value) {
            this.isBeginningOfSentence_ = value;
        }

        private void setWord(String value) {
            value.getClass();
            this.word_ = value;
        }

        private void setWordBytes(i_2 value) {
            d.c.b.a.checkByteStringIsUtf8(value);
            this.word_ = value.Q();
        }

        public static Builder newBuilder(TWordInfo prototype) {
            return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static TWordInfo parseFrom(ByteBuffer data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TWordInfo parseFrom(ByteBuffer data,
                                          q extensionRegistry)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TWordInfo parseFrom(i_2 data)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TWordInfo parseFrom(i_2 data,
                                          q extensionRegistry)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TWordInfo parseFrom(j_2 input)
                throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TWordInfo parseFrom(j_2 input,
                                          q extensionRegistry)
                throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TWordInfo parseFrom(InputStream input) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TWordInfo parseFrom(InputStream input,
                                          q extensionRegistry)
                throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TWordInfo parseDelimitedFrom(InputStream input) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TWordInfo parseDelimitedFrom(InputStream input, q extensionRegistry) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TWordInfo parseFrom(byte[] data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TWordInfo parseFrom(byte[] data, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static c1<TWordInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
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
        public boolean getIsBeginningOfSentence() {
            return this.isBeginningOfSentence_;
        }

        public static final class Builder extends z.a<TWordInfo, Builder> implements TWordInfoOrBuilder {
            private Builder() {
                super(TWordInfo.DEFAULT_INSTANCE);
            }

            public Builder clearWord() {
                copyOnWrite();
                ((TWordInfo)this.instance).clearWord();
                return this;
            }

            @Override
            public String getWord() {
                return ((TWordInfo)this.instance).getWord();
            }

            @Override
            public i_2 getWordBytes() {
                return ((TWordInfo)this.instance).getWordBytes();
            }

            @Override
            public boolean getIsBeginningOfSentence() {
                return ((TWordInfo)this.instance).getIsBeginningOfSentence();
            }

            public TWordInfo.Builder setWord(String value) {
                copyOnWrite();
                ((TWordInfo)this.instance).setWord(value);
                return this;
            }

            public TWordInfo.Builder setWordBytes(i_2 value) {
                copyOnWrite();
                ((TWordInfo)this.instance).setWordBytes(value);
                return this;
            }

            public TWordInfo.Builder clearIsBeginningOfSentence() {
                copyOnWrite();
                ((TWordInfo)this.instance).clearIsBeginningOfSentence();
                return this;
            }

            public TWordInfo.Builder setIsBeginningOfSentence(boolean value) {
                copyOnWrite();
                ((TWordInfo)this.instance).setIsBeginningOfSentence(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(f_2 method, Object arg1, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TWordInfo();
                case NEW_BUILDER:
                    return new TWordInfo.Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] { "word_", "isBeginningOfSentence_" };
                    return z.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0007", objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    // Parser is created lazily with double-checked locking
                    c1 parser = PARSER;
                    if (parser == null)
                        synchronized (TWordInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new z.b_2<>(TWordInfo.DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte)1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }
    }

    public static interface TWordInfoOrBuilder extends u0 {
        @Override
        t0 getDefaultInstanceForType();

        String getWord();

        i_2 getWordBytes();

        boolean getIsBeginningOfSentence();

        @Override
        boolean isInitialized();
    }

    public static final class TDictionaryNativeHandle extends
            z<TDictionaryNativeHandle, TDictionaryNativeHandle.Builder> implements
            TDictionaryNativeHandleOrBuilder {
        public static final int DICTIONARY_FIELD_NUMBER = 1;
        private static volatile c1<TDictionaryNativeHandle> PARSER;
        private static final TDictionaryNativeHandle DEFAULT_INSTANCE = new TDictionaryNativeHandle();
        private long dictionary_;

        static {
            z.registerDefaultInstance(TDictionaryNativeHandle.class,
                                      DEFAULT_INSTANCE);
        }

        private TDictionaryNativeHandle() {}

        public static TDictionaryNativeHandle getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void clearDictionary() {
            this.dictionary_ = 0L;
        }

        public static Builder newBuilder() {
            return (Builder)DEFAULT_INSTANCE.createBuilder();
        }

        private void setDictionary(long value) {
            this.dictionary_ = value;
        }

        public static Builder newBuilder(TDictionaryNativeHandle prototype) {
            return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static TDictionaryNativeHandle parseFrom(ByteBuffer data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TDictionaryNativeHandle parseFrom(ByteBuffer data,
                                                        q extensionRegistry)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data,
                    extensionRegistry);
        }

        public static TDictionaryNativeHandle parseFrom(i_2 data)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TDictionaryNativeHandle parseFrom(i_2 data,
                                                        q extensionRegistry)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data,
                    extensionRegistry);
        }

        public static TDictionaryNativeHandle parseFrom(j_2 input)
                throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TDictionaryNativeHandle parseFrom(j_2 input,
                                                        q extensionRegistry)
                throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input,
                    extensionRegistry);
        }

        public static TDictionaryNativeHandle parseFrom(InputStream input) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TDictionaryNativeHandle parseFrom(InputStream input,
                                                        q extensionRegistry)
                throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input,
                    extensionRegistry);
        }

        public static TDictionaryNativeHandle parseDelimitedFrom(InputStream input) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TDictionaryNativeHandle parseDelimitedFrom(InputStream input, q extensionRegistry) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TDictionaryNativeHandle parseFrom(byte[] data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TDictionaryNativeHandle parseFrom(byte[] data, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static c1<TDictionaryNativeHandle> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public long getDictionary() {
            return this.dictionary_;
        }

        public static final class Builder extends z.a<TDictionaryNativeHandle, Builder> implements TDictionaryNativeHandleOrBuilder {
            private Builder() {
                super(TDictionaryNativeHandle.DEFAULT_INSTANCE);
            }

            public TDictionaryNativeHandle.Builder clearDictionary() {
                copyOnWrite();
                ((TDictionaryNativeHandle)this.instance).clearDictionary();
                return this;
            }

            @Override
            public long getDictionary() {
                return ((TDictionaryNativeHandle)this.instance).getDictionary();
            }

            public TDictionaryNativeHandle.Builder setDictionary(long value) {
                copyOnWrite();
                ((TDictionaryNativeHandle)this.instance).setDictionary(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(f_2 method, Object arg1, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TDictionaryNativeHandle();
                case NEW_BUILDER:
                    return new TDictionaryNativeHandle.Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] { "dictionary_" };
                    return z.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0002", objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    // Parser is created lazily with double-checked locking
                    c1 parser = PARSER;
                    if (parser == null)
                        synchronized (TDictionaryNativeHandle.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new z.b_2<>(TDictionaryNativeHandle.DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte)1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }
    }

    public static interface TDictionaryNativeHandleOrBuilder extends u0 {
        @Override
        t0 getDefaultInstanceForType();

        long getDictionary();

        @Override
        boolean isInitialized();
    }

    public static final class TDictionaryOpenParams extends
            z<TDictionaryOpenParams, TDictionaryOpenParams.Builder> implements TDictionaryOpenParamsOrBuilder {
        public static final int ENABLEGEOMETRICFEATURES_FIELD_NUMBER = 17;
        public static final int DISABLEMAINBLACKLIST_FIELD_NUMBER = 18;
        public static final int CONFIGVERSION_FIELD_NUMBER = 19;
        public static final int ADDITIONALBLACKLISTPATH_FIELD_NUMBER = 21;
        public static final int DISABLEMAINAUTOCORRECTBLOCKER_FIELD_NUMBER = 24;
        public static final int ADDITIONALAUTOCORRECTBLOCKERPATH_FIELD_NUMBER = 25;
        public static final int DICTOFFSET_FIELD_NUMBER = 2;
        public static final int DICTSIZE_FIELD_NUMBER = 3;
        public static final int AUTOCORRECTTYPE_FIELD_NUMBER = 6;
        public static final int DEGRADATIONMODE_FIELD_NUMBER = 13;
        public static final int ENABLEADDITIONALFORMS_FIELD_NUMBER = 29;
    }
}
