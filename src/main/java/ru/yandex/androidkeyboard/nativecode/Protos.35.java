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

    public static final class TEmojiSuggestNativeHandle extends z<TEmojiSuggestNativeHandle, TEmojiSuggestNativeHandle.Builder>
            implements TEmojiSuggestNativeHandleOrBuilder {
        private static volatile c1<TEmojiSuggestNativeHandle> PARSER;
        public static final int SUGGEST_FIELD_NUMBER = 1;
        private long suggest_;

        private TEmojiSuggestNativeHandle() {
        }

        @Override
        public long getSuggest() {
            return suggest_;
        }

        private void setSuggest(long value) {
            suggest_ = value;
        }
        private void clearSuggest() {
            suggest_ = 0L;
        }


        public static TEmojiSuggestNativeHandle getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(TEmojiSuggestNativeHandle prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends z.a<TEmojiSuggestNativeHandle, Builder> implements TEmojiSuggestNativeHandleOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public long getSuggest() {
                return instance.getSuggest();
            }

            public Builder setSuggest(long value) {
                copyOnWrite();
                instance.setSuggest(value);
                return this;
            }
            public Builder clearSuggest() {
                copyOnWrite();
                instance.clearSuggest();
                return this;
            }

        }

        @Override
        protected final Object dynamicMethod(f_2 method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new TEmojiSuggestNativeHandle();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "suggest_"
                    };
                    String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0003";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    c1<TEmojiSuggestNativeHandle> parser = PARSER;
                    if (parser == null) {
                        synchronized (TEmojiSuggestNativeHandle.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new b_2<TEmojiSuggestNativeHandle>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return Byte.valueOf((byte) 1);
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final TEmojiSuggestNativeHandle DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new TEmojiSuggestNativeHandle();
            z.registerDefaultInstance(
                    TEmojiSuggestNativeHandle.class, DEFAULT_INSTANCE);
        }
        public static TEmojiSuggestNativeHandle parseFrom(
                i_2 data)
                throws c0 {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static TEmojiSuggestNativeHandle parseFrom(
                i_2 data,
                q extensionRegistry)
                throws c0 {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TEmojiSuggestNativeHandle parseFrom(byte[] data)
                throws c0 {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static TEmojiSuggestNativeHandle parseFrom(
                byte[] data,
                q extensionRegistry)
                throws c0 {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TEmojiSuggestNativeHandle parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static TEmojiSuggestNativeHandle parseFrom(
                InputStream input,
                q extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TEmojiSuggestNativeHandle parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static TEmojiSuggestNativeHandle parseDelimitedFrom(
                InputStream input,
                q extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TEmojiSuggestNativeHandle parseFrom(
                j_2 input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static TEmojiSuggestNativeHandle parseFrom(
                j_2 input,
                q extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TEmojiSuggestNativeHandle parseFrom(ByteBuffer data)
                throws c0 {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static TEmojiSuggestNativeHandle parseFrom(
                ByteBuffer data,
                q extensionRegistry)
                throws c0 {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static c1<TEmojiSuggestNativeHandle> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface TEmojiSuggestNativeHandleOrBuilder extends
            u0 {
        @Override
        t0 getDefaultInstanceForType();

        long getSuggest();

        @Override
        boolean isInitialized();
    }

    public static final class TEmojiSuggestOpenParams extends z<TEmojiSuggestOpenParams, TEmojiSuggestOpenParams.Builder>
            implements TEmojiSuggestOpenParamsOrBuilder {
        private static volatile c1<TEmojiSuggestOpenParams> PARSER;
        public static final int LOCALE_FIELD_NUMBER = 1;
        private String locale_;
        public static final int DIRECTORIESTOSEARCH_FIELD_NUMBER = 2;
        private b0.i_2<String> directoriesToSearch_;

        private TEmojiSuggestOpenParams() {
            locale_ = "";
            directoriesToSearch_ = emptyProtobufList();
        }

        @Override
        public String getLocale() {
            return locale_;
        }

        @Override
        public i_2 getLocaleBytes() {
            return i_2.x(locale_);
        }

        private void setLocale(
                String value) {
            value.getClass();

            locale_ = value;
        }
 
        private void clearLocale() {
            
            locale_ = getDefaultInstance().getLocale();
        }

        private void setLocaleBytes(
                i_2 value) {
            d.c.b.a.checkByteStringIsUtf8(value);

            locale_ = value.Q();
        }


        @Override
        public List<String>
            getDirectoriesToSearchList() {
            return directoriesToSearch_;
        }

        @Override
        public int getDirectoriesToSearchCount() {
            return directoriesToSearch_.size();
        }

        @Override
        public String getDirectoriesToSearch(int index) {
            return directoriesToSearch_.get(index);
        }

        @Override
        public i_2 getDirectoriesToSearchBytes(int index) {
            return i_2.x(
            directoriesToSearch_.get(index));
        }

        private void ensureDirectoriesToSearchIsMutable() {
            b0.i_2<String> tmp = directoriesToSearch_;
            if (!tmp.l()) {
                directoriesToSearch_ =
                z.mutableCopy(tmp);
            }
        }

        private void setDirectoriesToSearch(
                int index, String value) {
            value.getClass();
            ensureDirectoriesToSearchIsMutable();
            directoriesToSearch_.set(index, value);
        }

        private void addDirectoriesToSearch(
                String value) {
            value.getClass();
            ensureDirectoriesToSearchIsMutable();
            directoriesToSearch_.add(value);
        }

        private void addAllDirectoriesToSearch(
                Iterable<String> values) {
            ensureDirectoriesToSearchIsMutable();
            d.c.b.a.addAll(
                    values, directoriesToSearch_);
        }

        private void clearDirectoriesToSearch() {
            directoriesToSearch_ = emptyProtobufList();
        }

        private void addDirectoriesToSearchBytes(
                i_2 value) {
            d.c.b.a.checkByteStringIsUtf8(value);
            ensureDirectoriesToSearchIsMutable();
            directoriesToSearch_.add(value.Q());
        }


        public static TEmojiSuggestOpenParams getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(TEmojiSuggestOpenParams prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends z.a<TEmojiSuggestOpenParams, Builder> implements TEmojiSuggestOpenParamsOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public String getLocale() {
                return instance.getLocale();
            }

            @Override
            public i_2 getLocaleBytes() {
                return instance.getLocaleBytes();
            }

            public Builder setLocale(
                    String value) {
                copyOnWrite();
                instance.setLocale(value);
                return this;
            }

            public Builder clearLocale() {
                copyOnWrite();
                instance.clearLocale();
                return this;
            }

            public Builder setLocaleBytes(
                    i_2 value) {
                copyOnWrite();
                instance.setLocaleBytes(value);
                return this;
            }

            @Override
            public List<String>
            getDirectoriesToSearchList() {
                return Collections.unmodifiableList(
                        instance.getDirectoriesToSearchList());
            }

            @Override
            public int getDirectoriesToSearchCount() {
                return instance.getDirectoriesToSearchCount();
            }
            @Override
            public String getDirectoriesToSearch(int index) {
                return instance.getDirectoriesToSearch(index);
            }
            @Override
            public i_2 getDirectoriesToSearchBytes(int index) {
                return instance.getDirectoriesToSearchBytes(index);
            }

            public Builder setDirectoriesToSearch(
                    int index, String value) {
                copyOnWrite();
                instance.setDirectoriesToSearch(index, value);
                return this;
            }

            public Builder addDirectoriesToSearch(
                    String value) {
                copyOnWrite();
                instance.addDirectoriesToSearch(value);
                return this;
            }

            public Builder addAllDirectoriesToSearch(
                    Iterable<String> values) {
                copyOnWrite();
                instance.addAllDirectoriesToSearch(values);
                return this;
            }

            public Builder clearDirectoriesToSearch() {
                copyOnWrite();
                instance.clearDirectoriesToSearch();
                return this;
            }

            public Builder addDirectoriesToSearchBytes(
                    i_2 value) {
                copyOnWrite();
                instance.addDirectoriesToSearchBytes(value);
                return this;
            }

        }

        @Override
        protected final Object dynamicMethod(f_2 method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new TEmojiSuggestOpenParams();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "locale_",
                        "directoriesToSearch_"
                    };
                    String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000" +
                        "\u0001\u0208\u0002\u021a";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    c1<TEmojiSuggestOpenParams> parser = PARSER;
                    if (parser == null) {
                        synchronized (TEmojiSuggestOpenParams.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new b_2<TEmojiSuggestOpenParams>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return Byte.valueOf((byte) 1);
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final TEmojiSuggestOpenParams DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new TEmojiSuggestOpenParams();
            z.registerDefaultInstance(
                    TEmojiSuggestOpenParams.class, DEFAULT_INSTANCE);
        }
        public static TEmojiSuggestOpenParams parseFrom(
                i_2 data)
                throws c0 {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static TEmojiSuggestOpenParams parseFrom(
                i_2 data,
                q extensionRegistry)
                throws c0 {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TEmojiSuggestOpenParams parseFrom(byte[] data)
                throws c0 {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static TEmojiSuggestOpenParams parseFrom(
                byte[] data,
                q extensionRegistry)
                throws c0 {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TEmojiSuggestOpenParams parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static TEmojiSuggestOpenParams parseFrom(
                InputStream input,
                q extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TEmojiSuggestOpenParams parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static TEmojiSuggestOpenParams parseDelimitedFrom(
                InputStream input,
                q extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TEmojiSuggestOpenParams parseFrom(
                j_2 input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static TEmojiSuggestOpenParams parseFrom(
                j_2 input,
                q extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TEmojiSuggestOpenParams parseFrom(ByteBuffer data)
                throws c0 {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static TEmojiSuggestOpenParams parseFrom(
                ByteBuffer data,
                q extensionRegistry)
                throws c0 {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static c1<TEmojiSuggestOpenParams> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface TEmojiSuggestOpenParamsOrBuilder extends u0 {
        @Override
        t0 getDefaultInstanceForType();

        String getLocale();

        i_2 getLocaleBytes();

        List<String> getDirectoriesToSearchList();

        int getDirectoriesToSearchCount();

        String getDirectoriesToSearch(int index);

        i_2 getDirectoriesToSearchBytes(int index);

        @Override
        boolean isInitialized();
    }

    public static final class TCheckWordResult extends z<TCheckWordResult, TCheckWordResult.Builder>
            implements TCheckWordResultOrBuilder {
        private static volatile c1<TCheckWordResult> PARSER;
        public static final int RESULT_FIELD_NUMBER = 1;
        private int result_;

        private TCheckWordResult() {
        }

        @Override
        public int getResult() {
            return result_;
        }

        private void setResult(int value) {
            result_ = value;
        }
        private void clearResult() {
            result_ = 0;
        }


        public static TCheckWordResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(TCheckWordResult prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends z.a<TCheckWordResult, Builder> implements TCheckWordResultOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public int getResult() {
                return instance.getResult();
            }

            public Builder setResult(int value) {
                copyOnWrite();
                instance.setResult(value);
                return this;
            }
            public Builder clearResult() {
                copyOnWrite();
                instance.clearResult();
                return this;
            }

        }

        @Override
        protected final Object dynamicMethod(f_2 method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new TCheckWordResult();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "result_"
                    };
                    String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000" +
                        "\u0001\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    c1<TCheckWordResult> parser = PARSER;
                    if (parser == null) {
                        synchronized (TCheckWordResult.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new b_2<TCheckWordResult>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return Byte.valueOf((byte) 1);
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final TCheckWordResult DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new TCheckWordResult();
            z.registerDefaultInstance(
                    TCheckWordResult.class, DEFAULT_INSTANCE);
        }
        public static TCheckWordResult parseFrom(
                i_2 data)
                throws c0 {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static TCheckWordResult parseFrom(
                i_2 data,
                q extensionRegistry)
                throws c0 {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TCheckWordResult parseFrom(byte[] data)
                throws c0 {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static TCheckWordResult parseFrom(
                byte[] data,
                q extensionRegistry)
                throws c0 {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TCheckWordResult parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static TCheckWordResult parseFrom(
                InputStream input,
                q extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TCheckWordResult parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static TCheckWordResult parseDelimitedFrom(
                InputStream input,
                q extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TCheckWordResult parseFrom(
                j_2 input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static TCheckWordResult parseFrom(
                j_2 input,
                q extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TCheckWordResult parseFrom(ByteBuffer data)
                throws c0 {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static TCheckWordResult parseFrom(
                ByteBuffer data,
                q extensionRegistry)
                throws c0 {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static c1<TCheckWordResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface TCheckWordResultOrBuilder extends u0 {
        @Override
        t0 getDefaultInstanceForType();

        int getResult();

        @Override
        boolean isInitialized();
    }

}
