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

    public interface TEmojiSuggestSearchParamsOrBuilder extends u0 {
        @Override
        t0 getDefaultInstanceForType();

        boolean hasSuggestToUse();

        Protos.TEmojiSuggestNativeHandle getSuggestToUse();

        String getWord();

        i_2 getWordBytes();

        boolean getIsPositive();

        @Override
        boolean isInitialized();
    }

    /**
     * Protobuf type {@code TEmojiSuggestSearchParams}
     */
    public static final class TEmojiSuggestSearchParams extends
            z<Protos.TEmojiSuggestSearchParams, Protos.TEmojiSuggestSearchParams.Builder> implements
            TEmojiSuggestSearchParamsOrBuilder {
        private TEmojiSuggestSearchParams() {
            word_ = "";
        }

        public static final int SUGGESTTOUSE_FIELD_NUMBER = 1;
        public static final int WORD_FIELD_NUMBER = 2;
        public static final int ISPOSITIVE_FIELD_NUMBER = 3;
        private static final TEmojiSuggestSearchParams DEFAULT_INSTANCE;
        private static volatile c1<TEmojiSuggestSearchParams> PARSER;
        private Protos.TEmojiSuggestNativeHandle suggestToUse_;
        private String word_;
        private boolean isPositive_;

        @Override
        public boolean hasSuggestToUse() {
            return suggestToUse_ != null;
        }

        @Override
        public Protos.TEmojiSuggestNativeHandle getSuggestToUse() {
            return suggestToUse_ == null ? Protos.TEmojiSuggestNativeHandle.getDefaultInstance()
                    : suggestToUse_;
        }

        private void setSuggestToUse(Protos.TEmojiSuggestNativeHandle value) {
            value.getClass();
            suggestToUse_ = value;
        }

        private void mergeSuggestToUse(Protos.TEmojiSuggestNativeHandle value) {
            value.getClass();
            if (suggestToUse_ != null && suggestToUse_ != Protos.TEmojiSuggestNativeHandle
                    .getDefaultInstance()) {
                suggestToUse_ = Protos.TEmojiSuggestNativeHandle.newBuilder(suggestToUse_)
                        .mergeFrom(value).buildPartial();
            } else {
                suggestToUse_ = value;
            }
        }

        private void clearSuggestToUse() {
            suggestToUse_ = null;
        }

        @Override
        public String getWord() {
            return word_;
        }

        @Override
        public i_2 getWordBytes() {
            return i_2.x(word_);
        }

        private void setWord(String value) {
            value.getClass();
            word_ = value;
        }

        private void setWordBytes(i_2 value) {
            d.c.b.a.checkByteStringIsUtf8(value);
            word_ = value.Q();
        }

        private void clearWord() {
            word_ = getDefaultInstance().getWord();
        }

        @Override
        public boolean getIsPositive() {
            return isPositive_;
        }

        private void setIsPositive(boolean value) {
            isPositive_ = value;
        }

        private void clearIsPositive() {
            isPositive_ = false;
        }

        public static Protos.TEmojiSuggestSearchParams parseFrom(ByteBuffer data) throws
                c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Protos.TEmojiSuggestSearchParams parseFrom(ByteBuffer data,
                                                                 q extensionRegistry) throws
                c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Protos.TEmojiSuggestSearchParams parseFrom(i_2 data) throws
                c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Protos.TEmojiSuggestSearchParams parseFrom(i_2 data,
                                                                 q extensionRegistry) throws
                c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Protos.TEmojiSuggestSearchParams parseFrom(byte[] data) throws
                c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Protos.TEmojiSuggestSearchParams parseFrom(byte[] data,
                                                                 q extensionRegistry) throws
                c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Protos.TEmojiSuggestSearchParams parseFrom(InputStream input) throws
                IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Protos.TEmojiSuggestSearchParams parseFrom(InputStream input,
                                                                 q extensionRegistry) throws
                IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Protos.TEmojiSuggestSearchParams parseDelimitedFrom(InputStream input) throws
                IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Protos.TEmojiSuggestSearchParams parseDelimitedFrom(InputStream input,
                                                                          q extensionRegistry) throws
                IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Protos.TEmojiSuggestSearchParams parseFrom(j_2 input) throws
                IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Protos.TEmojiSuggestSearchParams parseFrom(j_2 input,
                                                                 q extensionRegistry) throws
                IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Protos.TEmojiSuggestSearchParams prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static c1<TEmojiSuggestSearchParams> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(
                z.f_2 method,
                Object arg0,
                Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Protos.TEmojiSuggestSearchParams();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{"suggestToUse_", "word_", "isPositive_"};
                    // Encoded field layout of the message schema
                    String info =
                            "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\t\u0002\u0208\u0003\u0007";
                    return z.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    c1<Protos.TEmojiSuggestSearchParams> tmp = PARSER;
                    if (tmp == null) {
                        synchronized (Protos.TEmojiSuggestSearchParams.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                tmp = new z.b_2<>(DEFAULT_INSTANCE);
                                PARSER = tmp;
                            }
                        }
                    }
                    return tmp;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static Protos.TEmojiSuggestSearchParams getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        static {
            DEFAULT_INSTANCE = new Protos.TEmojiSuggestSearchParams();
            z.registerDefaultInstance(Protos.TEmojiSuggestSearchParams.class, DEFAULT_INSTANCE);
        }

        /**
         * Protobuf type {@code TEmojiSuggestSearchParams}
         */
        public static final class Builder extends z.a<Protos.TEmojiSuggestSearchParams, Builder> implements
                Protos.TEmojiSuggestSearchParamsOrBuilder {
            private Builder() {
                super(Protos.TEmojiSuggestSearchParams.DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasSuggestToUse() {
                return instance.hasSuggestToUse();
            }

            @Override
            public Protos.TEmojiSuggestNativeHandle getSuggestToUse() {
                return instance.getSuggestToUse();
            }

            public Builder setSuggestToUse(Protos.TEmojiSuggestNativeHandle value) {
                copyOnWrite();
                instance.setSuggestToUse(value);
                return this;
            }

            public Builder setSuggestToUse(Protos.TEmojiSuggestNativeHandle.Builder builderForValue) {
                copyOnWrite();
                instance.setSuggestToUse(builderForValue.build());
                return this;
            }

            public Builder mergeSuggestToUse(Protos.TEmojiSuggestNativeHandle value) {
                copyOnWrite();
                instance.mergeSuggestToUse(value);
                return this;
            }

            public Builder clearSuggestToUse() {
                copyOnWrite();
                instance.clearSuggestToUse();
                return this;
            }

            @Override
            public String getWord() {
                return instance.getWord();
            }

            @Override
            public i_2 getWordBytes() {
                return instance.getWordBytes();
            }

            public Builder setWord(String value) {
                copyOnWrite();
                instance.setWord(value);
                return this;
            }

            public Builder setWordBytes(i_2 value) {
                copyOnWrite();
                instance.setWordBytes(value);
                return this;
            }

            public Builder clearWord() {
                copyOnWrite();
                instance.clearWord();
                return this;
            }

            @Override
            public boolean getIsPositive() {
                return instance.getIsPositive();
            }

            public Builder setIsPositive(boolean value) {
                copyOnWrite();
                instance.setIsPositive(value);
                return this;
            }

            public Builder clearIsPositive() {
                copyOnWrite();
                instance.clearIsPositive();
                return this;
            }
        }
    }

    public interface TEmojiSuggestSearchResultOrBuilder extends u0 {
        @Override
        t0 getDefaultInstanceForType();

        List<String> getEmojisList();

        int getEmojisCount();

        String getEmojis(int index);

        i_2 getEmojisBytes(int index);

        @Override
        boolean isInitialized();
    }

    /**
     * Protobuf type {@code TEmojiSuggestSearchResult}
     */
    public static final class TEmojiSuggestSearchResult extends
            z<Protos.TEmojiSuggestSearchResult, Protos.TEmojiSuggestSearchResult.Builder> implements
            TEmojiSuggestSearchResultOrBuilder {
        private TEmojiSuggestSearchResult() {
            emojis_ = z.emptyProtobufList();
        }

        public static final int EMOJIS_FIELD_NUMBER = 1;
        private static final TEmojiSuggestSearchResult DEFAULT_INSTANCE;
        private static volatile c1<TEmojiSuggestSearchResult> PARSER;
        private b0.i_2<String> emojis_;

        @Override
        public List<String> getEmojisList() {
            return emojis_;
        }

        @Override
        public int getEmojisCount() {
            return emojis_.size();
        }

        @Override
        public String getEmojis(int index) {
            return emojis_.get(index);
        }

        @Override
        public i_2 getEmojisBytes(int index) {
            return i_2.x(emojis_.get(index));
        }

        private void ensureEmojisIsMutable() {
            b0.i_2<String> tmp = emojis_;
            if (!tmp.l()) {
                emojis_ = z.mutableCopy(tmp);
            }
        }

        private void setEmojis(int index, String value) {
            value.getClass();
            ensureEmojisIsMutable();
            emojis_.set(index, value);
        }

        private void addEmojis(String value) {
            value.getClass();
            ensureEmojisIsMutable();
            emojis_.add(value);
        }

        private void addAllEmojis(Iterable<String> values) {
            ensureEmojisIsMutable();
            d.c.b.a.addAll(values, emojis_);
        }

        private void clearEmojis() {
            emojis_ = z.emptyProtobufList();
        }

        private void addEmojisBytes(i_2 value) {
            d.c.b.a.checkByteStringIsUtf8(value);
            ensureEmojisIsMutable();
            emojis_.add(value.Q());
        }

        public static Protos.TEmojiSuggestSearchResult parseFrom(ByteBuffer data) throws
                c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Protos.TEmojiSuggestSearchResult parseFrom(ByteBuffer data,
                                                                 q extensionRegistry) throws
                c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Protos.TEmojiSuggestSearchResult parseFrom(i_2 data) throws
                c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Protos.TEmojiSuggestSearchResult parseFrom(i_2 data,
                                                                 q extensionRegistry) throws
                c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Protos.TEmojiSuggestSearchResult parseFrom(byte[] data) throws
                c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Protos.TEmojiSuggestSearchResult parseFrom(byte[] data,
                                                                 q extensionRegistry) throws
                c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Protos.TEmojiSuggestSearchResult parseFrom(InputStream input) throws
                IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Protos.TEmojiSuggestSearchResult parseFrom(InputStream input,
                                                                 q extensionRegistry) throws
                IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Protos.TEmojiSuggestSearchResult parseDelimitedFrom(InputStream input) throws
                IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Protos.TEmojiSuggestSearchResult parseDelimitedFrom(InputStream input,
                                                                          q extensionRegistry) throws
                IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Protos.TEmojiSuggestSearchResult parseFrom(j_2 input) throws
                IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Protos.TEmojiSuggestSearchResult parseFrom(j_2 input,
                                                                 q extensionRegistry) throws
                IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Protos.TEmojiSuggestSearchResult prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static c1<TEmojiSuggestSearchResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(
                z.f_2 method,
                Object arg0,
                Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Protos.TEmojiSuggestSearchResult();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{"emojis_"};
                    // Encoded field layout of the message schema
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a";
                    return z.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    c1<Protos.TEmojiSuggestSearchResult> tmp = PARSER;
                    if (tmp == null) {
                        synchronized (Protos.TEmojiSuggestSearchResult.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                tmp = new z.b_2<>(DEFAULT_INSTANCE);
                                PARSER = tmp;
                            }
                        }
                    }
                    return tmp;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static Protos.TEmojiSuggestSearchResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        static {
            DEFAULT_INSTANCE = new Protos.TEmojiSuggestSearchResult();
            z.registerDefaultInstance(TEmojiSuggestSearchResult.class, DEFAULT_INSTANCE);
        }

        /**
         * Protobuf type {@code TEmojiSuggestSearchResult}
         */
        public static final class Builder extends z.a<Protos.TEmojiSuggestSearchResult, Builder> implements
                Protos.TEmojiSuggestSearchResultOrBuilder {
            private Builder() {
                super(Protos.TEmojiSuggestSearchResult.DEFAULT_INSTANCE);
            }

            @Override
            public List<String> getEmojisList() {
                return Collections.unmodifiableList(instance.getEmojisList());
            }

            @Override
            public int getEmojisCount() {
                return instance.getEmojisCount();
            }

            @Override
            public String getEmojis(int index) {
                return instance.getEmojis(index);
            }

            @Override
            public i_2 getEmojisBytes(int index) {
                return instance.getEmojisBytes(index);
            }

            public Builder setEmojis(int index, String value) {
                copyOnWrite();
                instance.setEmojis(index, value);
                return this;
            }

            public Builder addEmojis(String value) {
                copyOnWrite();
                instance.addEmojis(value);
                return this;
            }

            public Builder addAllEmojis(Iterable<String> values) {
                copyOnWrite();
                instance.addAllEmojis(values);
                return this;
            }

            public Builder clearEmojis() {
                copyOnWrite();
                instance.clearEmojis();
                return this;
            }

            public Builder addEmojisBytes(i_2 value) {
                copyOnWrite();
                instance.addEmojisBytes(value);
                return this;
            }
        }
    }
}
