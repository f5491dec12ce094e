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

import java.util.List;

public final class Protos {

    public interface TGetEmojiGroupResultOrBuilder extends u0 {

        @Override
        t0 getDefaultInstanceForType();

        List<String> getEmojisList();

        i_2 getEmojisBytes(int index);

        String getEmojis(int index);

        int getEmojisCount();

        @Override
        boolean isInitialized();
    }

    public static final class TGetEmojiGroupResult extends z<TGetEmojiGroupResult, TGetEmojiGroupResult.Builder> implements TGetEmojiGroupResultOrBuilder {

        private static final TGetEmojiGroupResult DEFAULT_INSTANCE = new TGetEmojiGroupResult();

        static {
            z.registerDefaultInstance(TGetEmojiGroupResult.class, DEFAULT_INSTANCE);
        }

        private TGetEmojiGroupResult() {

            emojis_ = z.emptyProtobufList();
        }

        public static final int EMOJIS_FIELD_NUMBER = 1;
        private b0.i_2<String> emojis_;

        private void addEmojis(String value) {
            value.getClass();
            ensureEmojisIsMutable();
            emojis_.add(value);
        }

        private void addAllEmojis(Iterable<String> values) {
            ensureEmojisIsMutable();
            d.c.b.a.addAll(values, emojis_);
        }

        private void setEmojis(int index, String value) {
            value.getClass();
            ensureEmojisIsMutable();
            emojis_.set(index, value);
        }

        private void clearEmojis() {
            emojis_ = z.emptyProtobufList();
        }

        private void addEmojisBytes(i_2 value) {
            
            d.c.b.a.checkByteStringIsUtf8(value);
            ensureEmojisIsMutable();
            emojis_.add(value.Q());
        }

        private void ensureEmojisIsMutable() {
            
            b0.i_2<String> tmp = emojis_;
            if (!tmp.l()) {
                emojis_ =
                    z.mutableCopy(tmp);
            }
        }


        @Override
        public List<String>
            getEmojisList() {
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
            return i_2.x(
                emojis_.get(index));
        }

        public static TGetEmojiGroupResult parseFrom(java.nio.ByteBuffer data)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static TGetEmojiGroupResult parseFrom(
                java.nio.ByteBuffer data,
                q extensionRegistry)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TGetEmojiGroupResult parseFrom(i_2 data)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static TGetEmojiGroupResult parseFrom(
                i_2 data,
                q extensionRegistry)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TGetEmojiGroupResult parseFrom(byte[] data)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static TGetEmojiGroupResult parseFrom(
                byte[] data,
                q extensionRegistry)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TGetEmojiGroupResult parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static TGetEmojiGroupResult parseFrom(
                java.io.InputStream input,
                q extensionRegistry)
                throws java.io.IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TGetEmojiGroupResult parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static TGetEmojiGroupResult parseDelimitedFrom(
                java.io.InputStream input,
                q extensionRegistry)
                throws java.io.IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TGetEmojiGroupResult parseFrom(
                j_2 input)
                throws java.io.IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static TGetEmojiGroupResult parseFrom(
                j_2 input,
                q extensionRegistry)
                throws java.io.IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(TGetEmojiGroupResult prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                z.a<TGetEmojiGroupResult, Builder> implements TGetEmojiGroupResultOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            public Builder addEmojis(
                    String value) {
                copyOnWrite();
                instance.addEmojis(value);
                return this;
            }
            public Builder addAllEmojis(
                    Iterable<String> values) {
                copyOnWrite();
                instance.addAllEmojis(values);
                return this;
            }
            public Builder setEmojis(
                    int index, String value) {
                copyOnWrite();
                instance.setEmojis(index, value);
                return this;
            }
            public Builder clearEmojis() {
                copyOnWrite();
                instance.clearEmojis();
                return this;
            }
            public Builder addEmojisBytes(
                    i_2 value) {
                copyOnWrite();
                instance.addEmojisBytes(value);
                return this;
            }

            @Override
            public List<String>
                getEmojisList() {
                return java.util.Collections.unmodifiableList(
                        instance.getEmojisList());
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

        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                z.f_2 method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new TGetEmojiGroupResult();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    java.lang.Object[] objects = new java.lang.Object[] {
                        "emojis_",
                    };
                    String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000" +
                        "\u0001\u021a";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    c1<TGetEmojiGroupResult> parser = PARSER;
                    if (parser == null) {
                        synchronized (TGetEmojiGroupResult.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new z.b_2<TGetEmojiGroupResult>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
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

        public static TGetEmojiGroupResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static c1<TGetEmojiGroupResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private static volatile c1<TGetEmojiGroupResult> PARSER;
    }

    public interface TGetModifiedEmojisRequestOrBuilder extends u0 {

        @Override
        t0 getDefaultInstanceForType();

        String getEmoji();

        i_2 getEmojiBytes();

        @Override
        boolean isInitialized();
    }

    public static final class TGetModifiedEmojisRequest extends z<TGetModifiedEmojisRequest, TGetModifiedEmojisRequest.Builder> implements TGetModifiedEmojisRequestOrBuilder {

        private static final TGetModifiedEmojisRequest DEFAULT_INSTANCE = new TGetModifiedEmojisRequest();

        static {
            z.registerDefaultInstance(TGetModifiedEmojisRequest.class, DEFAULT_INSTANCE);
        }

        private TGetModifiedEmojisRequest() {

            emoji_ = "";
        }

        public static final int EMOJI_FIELD_NUMBER = 1;
        private String emoji_;
        @Override
        public String getEmoji() {
            return emoji_;
        }
        @Override
        public i_2 getEmojiBytes() {
            return i_2.x(emoji_);
        }
        private void setEmoji(
                String value) {
            value.getClass();
            emoji_ = value;
        }
        private void clearEmoji() {

            emoji_ = getDefaultInstance().getEmoji();
        }
        private void setEmojiBytes(i_2 value) {
            
            d.c.b.a.checkByteStringIsUtf8(value);
            emoji_ = value.Q();
        }

        public static TGetModifiedEmojisRequest parseFrom(java.nio.ByteBuffer data)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static TGetModifiedEmojisRequest parseFrom(
                java.nio.ByteBuffer data,
                q extensionRegistry)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TGetModifiedEmojisRequest parseFrom(i_2 data)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static TGetModifiedEmojisRequest parseFrom(
                i_2 data,
                q extensionRegistry)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TGetModifiedEmojisRequest parseFrom(byte[] data)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static TGetModifiedEmojisRequest parseFrom(
                byte[] data,
                q extensionRegistry)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TGetModifiedEmojisRequest parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static TGetModifiedEmojisRequest parseFrom(
                java.io.InputStream input,
                q extensionRegistry)
                throws java.io.IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TGetModifiedEmojisRequest parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static TGetModifiedEmojisRequest parseDelimitedFrom(
                java.io.InputStream input,
                q extensionRegistry)
                throws java.io.IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TGetModifiedEmojisRequest parseFrom(
                j_2 input)
                throws java.io.IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static TGetModifiedEmojisRequest parseFrom(
                j_2 input,
                q extensionRegistry)
                throws java.io.IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(TGetModifiedEmojisRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                z.a<TGetModifiedEmojisRequest, Builder> implements TGetModifiedEmojisRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            public Builder setEmoji(
                    String value) {
                copyOnWrite();
                instance.setEmoji(value);
                return this;
            }
            public Builder clearEmoji() {
                copyOnWrite();
                instance.clearEmoji();
                return this;
            }
            public Builder setEmojiBytes(
                    i_2 value) {
                copyOnWrite();
                instance.setEmojiBytes(value);
                return this;
            }

            @Override
            public String getEmoji() {
                return instance.getEmoji();
            }
            @Override
            public i_2 getEmojiBytes() {
                return instance.getEmojiBytes();
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                z.f_2 method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new TGetModifiedEmojisRequest();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    java.lang.Object[] objects = new java.lang.Object[] {
                        "emoji_",
                    };
                    String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000" +
                        "\u0001\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    c1<TGetModifiedEmojisRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (TGetModifiedEmojisRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new z.b_2<TGetModifiedEmojisRequest>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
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

        public static TGetModifiedEmojisRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static c1<TGetModifiedEmojisRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private static volatile c1<TGetModifiedEmojisRequest> PARSER;
    }

    public interface TGetModifiedEmojisResultOrBuilder extends u0 {

        @Override
        t0 getDefaultInstanceForType();

        List<String>
            getModifiedEmojisList();

        i_2 getModifiedEmojisBytes(int index);

        String getModifiedEmojis(int index);

        int getModifiedEmojisCount();

        @Override
        boolean isInitialized();
    }

    public static final class TGetModifiedEmojisResult extends z<TGetModifiedEmojisResult, TGetModifiedEmojisResult.Builder> implements TGetModifiedEmojisResultOrBuilder {

        private static final TGetModifiedEmojisResult DEFAULT_INSTANCE = new TGetModifiedEmojisResult();

        static {
            z.registerDefaultInstance(TGetModifiedEmojisResult.class, DEFAULT_INSTANCE);
        }

        private TGetModifiedEmojisResult() {

            modifiedEmojis_ = z.emptyProtobufList();
        }

        public static final int MODIFIEDEMOJIS_FIELD_NUMBER = 1;
        private b0.i_2<String> modifiedEmojis_;

        @Override
        public List<String>
            getModifiedEmojisList() {
            return modifiedEmojis_;
        }
        @Override
        public int getModifiedEmojisCount() {
            return modifiedEmojis_.size();
        }
        @Override
        public String getModifiedEmojis(int index) {
            return modifiedEmojis_.get(index);
        }
        @Override
        public i_2 getModifiedEmojisBytes(int index) {
            return i_2.x(
                modifiedEmojis_.get(index));
        }
        private void ensureModifiedEmojisIsMutable() {
            
            b0.i_2<String> tmp = modifiedEmojis_;
            if (!tmp.l()) {
                modifiedEmojis_ =
                    z.mutableCopy(tmp);
            }
        }
        private void setModifiedEmojis(
                int index, String value) {
            value.getClass();
            ensureModifiedEmojisIsMutable();
            modifiedEmojis_.set(index, value);
        }
        private void addModifiedEmojis(
                String value) {
            value.getClass();
            ensureModifiedEmojisIsMutable();
            modifiedEmojis_.add(value);
        }
        private void addAllModifiedEmojis(
                Iterable<String> values) {
            ensureModifiedEmojisIsMutable();
            d.c.b.a.addAll(values, modifiedEmojis_);
        }
        private void clearModifiedEmojis() {
            modifiedEmojis_ = z.emptyProtobufList();
        }
        private void addModifiedEmojisBytes(
                i_2 value) {
            d.c.b.a.checkByteStringIsUtf8(value);
            ensureModifiedEmojisIsMutable();
            modifiedEmojis_.add(value.Q());
        }

        public static TGetModifiedEmojisResult parseFrom(java.nio.ByteBuffer data)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static TGetModifiedEmojisResult parseFrom(
                java.nio.ByteBuffer data,
                q extensionRegistry)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TGetModifiedEmojisResult parseFrom(i_2 data)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static TGetModifiedEmojisResult parseFrom(
                i_2 data,
                q extensionRegistry)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TGetModifiedEmojisResult parseFrom(byte[] data)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static TGetModifiedEmojisResult parseFrom(
                byte[] data,
                q extensionRegistry)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TGetModifiedEmojisResult parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static TGetModifiedEmojisResult parseFrom(
                java.io.InputStream input,
                q extensionRegistry)
                throws java.io.IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TGetModifiedEmojisResult parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static TGetModifiedEmojisResult parseDelimitedFrom(
                java.io.InputStream input,
                q extensionRegistry)
                throws java.io.IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TGetModifiedEmojisResult parseFrom(
                j_2 input)
                throws java.io.IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static TGetModifiedEmojisResult parseFrom(
                j_2 input,
                q extensionRegistry)
                throws java.io.IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(TGetModifiedEmojisResult prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                z.a<TGetModifiedEmojisResult, Builder> implements TGetModifiedEmojisResultOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            @Override
            public List<String>
                getModifiedEmojisList() {
                return java.util.Collections.unmodifiableList(
                        instance.getModifiedEmojisList());
            }
            @Override
            public int getModifiedEmojisCount() {
                return instance.getModifiedEmojisCount();
            }
            @Override
            public String getModifiedEmojis(int index) {
                return instance.getModifiedEmojis(index);
            }
            @Override
            public i_2 getModifiedEmojisBytes(int index) {
                return instance.getModifiedEmojisBytes(index);
            }
            public Builder setModifiedEmojis(
                    int index, String value) {
                copyOnWrite();
                instance.setModifiedEmojis(index, value);
                return this;
            }
            public Builder addModifiedEmojis(
                    String value) {
                copyOnWrite();
                instance.addModifiedEmojis(value);
                return this;
            }
            public Builder addAllModifiedEmojis(
                    Iterable<String> values) {
                copyOnWrite();
                instance.addAllModifiedEmojis(values);
                return this;
            }
            public Builder clearModifiedEmojis() {
                copyOnWrite();
                instance.clearModifiedEmojis();
                return this;
            }
            public Builder addModifiedEmojisBytes(
                    i_2 value) {
                copyOnWrite();
                instance.addModifiedEmojisBytes(value);
                return this;
            }

        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                z.f_2 method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new TGetModifiedEmojisResult();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    java.lang.Object[] objects = new java.lang.Object[] {
                        "modifiedEmojis_",
                    };
                    String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000" +
                        "\u0001\u021a";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    c1<TGetModifiedEmojisResult> parser = PARSER;
                    if (parser == null) {
                        synchronized (TGetModifiedEmojisResult.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new z.b_2<TGetModifiedEmojisResult>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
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

        public static TGetModifiedEmojisResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static c1<TGetModifiedEmojisResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private static volatile c1<TGetModifiedEmojisResult> PARSER;
    }


}
