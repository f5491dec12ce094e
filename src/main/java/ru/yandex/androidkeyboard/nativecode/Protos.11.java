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

    public interface TFetcherParamsOrBuilder extends u0 {

        String getUrl();
        i_2 getUrlBytes();

        int getConnectTimeout();

        int getReadTimeout();

        int getCallTimeout();

        int getCacheSize();

        int getMaxIdleConnections();

        int getKeepAliveDuration();

        boolean hasBanningParams();
        Protos.TFetcherParams.TBanningParams getBanningParams();

        @Override
        t0 getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }
    public static final class TFetcherParams extends
            z<Protos.TFetcherParams, Protos.TFetcherParams.Builder> implements
            Protos.TFetcherParamsOrBuilder {
        private TFetcherParams() {
            url_ = "";
        }
        public static final int URL_FIELD_NUMBER = 1;
        private String url_;

        public String getUrl() {
            return url_;
        }
        public i_2 getUrlBytes() {
            return i_2.x(url_);
        }
        private void setUrl(String value) {
            if (value == null) { throw null; }

            url_ = value;
        }
        private void clearUrl() {
            url_ = getDefaultInstance().getUrl();
        }

        private void setUrlBytes(i_2 value) {
            d.c.b.a.checkByteStringIsUtf8(value);
            url_ = value.Q();
        }

        public static final int CONNECTTIMEOUT_FIELD_NUMBER = 2;
        private int connectTimeout_;

        public int getConnectTimeout() {
            return connectTimeout_;
        }
        private void setConnectTimeout(int value) {
            connectTimeout_ = value;
        }
        private void clearConnectTimeout() {
            connectTimeout_ = 0;
        }
        public static final int READTIMEOUT_FIELD_NUMBER = 3;
        private int readTimeout_;

        public int getReadTimeout() {
            return readTimeout_;
        }

        private void setReadTimeout(int value) {
            readTimeout_ = value;
        }
        private void clearReadTimeout() {
            readTimeout_ = 0;
        }

        public static final int CALLTIMEOUT_FIELD_NUMBER = 4;
        private int callTimeout_;

        public int getCallTimeout() {
            return callTimeout_;
        }
        private void setCallTimeout(int value) {
            callTimeout_ = value;
        }
        private void clearCallTimeout() {
            callTimeout_ = 0;
        }
        public static final int CACHESIZE_FIELD_NUMBER = 5;
        private int cacheSize_;

        public int getCacheSize() {
            return cacheSize_;
        }
        private void setCacheSize(int value) {
            cacheSize_ = value;
        }
        private void clearCacheSize() {
            cacheSize_ = 0;
        }
        public static final int MAXIDLECONNECTIONS_FIELD_NUMBER = 6;
        private int maxIdleConnections_;
        public int getMaxIdleConnections() {
            return maxIdleConnections_;
        }
        private void setMaxIdleConnections(int value) {
            maxIdleConnections_ = value;
        }
        private void clearMaxIdleConnections() {
            maxIdleConnections_ = 0;
        }
        public static final int KEEPALIVEDURATION_FIELD_NUMBER = 7;
        private int keepAliveDuration_;
        public int getKeepAliveDuration() {
            return keepAliveDuration_;
        }
        private void setKeepAliveDuration(int value) {
            keepAliveDuration_ = value;
        }
        private void clearKeepAliveDuration() {
            keepAliveDuration_ = 0;
        }
        public static final int BANNINGPARAMS_FIELD_NUMBER = 8;
        private Protos.TFetcherParams.TBanningParams banningParams_;
        public boolean hasBanningParams() {
            return banningParams_ != null;
        }
        public Protos.TFetcherParams.TBanningParams getBanningParams() {
            return banningParams_ == null ? Protos.TFetcherParams.TBanningParams.getDefaultInstance() : banningParams_;
        }
        private void setBanningParams(Protos.TFetcherParams.TBanningParams value) {
            if (value == null) {
                throw null;
            }
            banningParams_ = value;

        }
        private void mergeBanningParams(Protos.TFetcherParams.TBanningParams value) {
            if (value == null) {
                throw null;
            }
            if (banningParams_ != null &&
                    banningParams_ != Protos.TFetcherParams.TBanningParams.getDefaultInstance()) {
                banningParams_ =
                        Protos.TFetcherParams.TBanningParams.newBuilder(banningParams_).mergeFrom(value).buildPartial();
            } else {
                banningParams_ = value;
            }
        }
        private void clearBanningParams() {
            banningParams_ = null;
        }

        public static Protos.TFetcherParams parseFrom(
                ByteBuffer data)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Protos.TFetcherParams parseFrom(
                ByteBuffer data,
                q extensionRegistry)
                throws c0 {
            return z.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Protos.TFetcherParams parseFrom(i_2 data)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Protos.TFetcherParams parseFrom(
                i_2 data,
                q extensionRegistry)
                throws c0 {
            return z.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Protos.TFetcherParams parseFrom(byte[] data)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Protos.TFetcherParams parseFrom(
                byte[] data,
                q extensionRegistry)
                throws c0 {
            return z.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Protos.TFetcherParams parseFrom(InputStream input) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Protos.TFetcherParams parseFrom(
                InputStream input,
                q extensionRegistry)
                throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Protos.TFetcherParams parseDelimitedFrom(InputStream input)
                throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Protos.TFetcherParams parseDelimitedFrom(
                InputStream input,
                q extensionRegistry)
                throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Protos.TFetcherParams parseFrom(j_2 input) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Protos.TFetcherParams parseFrom(
                j_2 input,
                q extensionRegistry)
                throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(Protos.TFetcherParams prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                z.a<
                        Protos.TFetcherParams, Builder> implements
                Protos.TFetcherParamsOrBuilder {

            public String getUrl() {
                return instance.getUrl();
            }
            public i_2 getUrlBytes() {
                return instance.getUrlBytes();
            }

            public Builder setUrl(String value) {
                copyOnWrite();
                instance.setUrl(value);
                return this;
            }
            public Builder clearUrl() {
                copyOnWrite();
                instance.clearUrl();
                return this;
            }
            public Builder setUrlBytes(i_2 value) {
                copyOnWrite();
                instance.setUrlBytes(value);
                return this;
            }
            public int getConnectTimeout() {
                return instance.getConnectTimeout();
            }
            public Builder setConnectTimeout(int value) {
                copyOnWrite();
                instance.setConnectTimeout(value);
                return this;
            }
            public Builder clearConnectTimeout() {
                copyOnWrite();
                instance.clearConnectTimeout();
                return this;
            }

            public int getReadTimeout() {
                return instance.getReadTimeout();
            }
            public Builder setReadTimeout(int value) {
                copyOnWrite();
                instance.setReadTimeout(value);
                return this;
            }
            public Builder clearReadTimeout() {
                copyOnWrite();
                instance.clearReadTimeout();
                return this;
            }
            public int getCallTimeout() {
                return instance.getCallTimeout();
            }
            public Builder setCallTimeout(int value) {
                copyOnWrite();
                instance.setCallTimeout(value);
                return this;
            }
            public Builder clearCallTimeout() {
                copyOnWrite();
                instance.clearCallTimeout();
                return this;
            }
            public int getCacheSize() {
                return instance.getCacheSize();
            }
            public Builder setCacheSize(int value) {
                copyOnWrite();
                instance.setCacheSize(value);
                return this;
            }
            public Builder clearCacheSize() {
                copyOnWrite();
                instance.clearCacheSize();
                return this;
            }
            public int getMaxIdleConnections() {
                return instance.getMaxIdleConnections();
            }
            public Builder setMaxIdleConnections(int value) {
                copyOnWrite();
                instance.setMaxIdleConnections(value);
                return this;
            }
            public Builder clearMaxIdleConnections() {
                copyOnWrite();
                instance.clearMaxIdleConnections();
                return this;
            }
            public int getKeepAliveDuration() {
                return instance.getKeepAliveDuration();
            }
            public Builder setKeepAliveDuration(int value) {
                copyOnWrite();
                instance.setKeepAliveDuration(value);
                return this;
            }
            public Builder clearKeepAliveDuration() {
                copyOnWrite();
                instance.clearKeepAliveDuration();
                return this;
            }
            public boolean hasBanningParams() {
                return instance.hasBanningParams();
            }
            public Protos.TFetcherParams.TBanningParams getBanningParams() {
                return instance.getBanningParams();
            }
            public Builder setBanningParams(Protos.TFetcherParams.TBanningParams value) {
                copyOnWrite();
                instance.setBanningParams(value);
                return this;
            }
            public Builder setBanningParams(
                    Protos.TFetcherParams.TBanningParams.Builder builderForValue) {
                copyOnWrite();
                instance.setBanningParams(builderForValue.build());
                return this;
            }
            public Builder mergeBanningParams(Protos.TFetcherParams.TBanningParams value) {
                copyOnWrite();
                instance.mergeBanningParams(value);
                return this;
            }
            public Builder clearBanningParams() {
                copyOnWrite();
                instance.clearBanningParams();
                return this;
            }
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
        @SuppressWarnings("unchecked")
        @Override
        protected final Object dynamicMethod(
                z.f_2 method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Protos.TFetcherParams();
                }
                case NEW_BUILDER: {
                    return new Protos.TFetcherParams.Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "url_",
                            "connectTimeout_",
                            "readTimeout_",
                            "callTimeout_",
                            "cacheSize_",
                            "maxIdleConnections_",
                            "keepAliveDuration_",
                            "banningParams_",
                    };
                    String info =
                            "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0208\u0002\u000b" +
                                    "\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b\b\t";

                    return z.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    c1<Protos.TFetcherParams> parser = PARSER;
                    if (parser == null) {
                        synchronized (Protos.TFetcherParams.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new z.b_2<Protos.TFetcherParams>(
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
        private static final Protos.TFetcherParams DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new Protos.TFetcherParams();
            z.registerDefaultInstance(Protos.TFetcherParams.class, DEFAULT_INSTANCE);
        }
        public static Protos.TFetcherParams getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile c1<Protos.TFetcherParams> PARSER;

        public static c1<Protos.TFetcherParams> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class TBanningParams extends
                z<
                        Protos.TFetcherParams.TBanningParams, Protos.TFetcherParams.TBanningParams.Builder> implements
                Protos.TFetcherParams.TBanningParamsOrBuilder {
            private TBanningParams() {
            }
            public static final int WINDOWSIZE_FIELD_NUMBER = 1;
            private int windowSize_;
            public int getWindowSize() {
                return windowSize_;
            }
            private void setWindowSize(int value) {
                windowSize_ = value;
            }
            private void clearWindowSize() {
                windowSize_ = 0;
            }
            public static final int MAXFAILEDCOUNT_FIELD_NUMBER = 2;
            private int maxFailedCount_;
            public int getMaxFailedCount() {
                return maxFailedCount_;
            }
            private void setMaxFailedCount(int value) {
                maxFailedCount_ = value;
            }
            private void clearMaxFailedCount() {
                maxFailedCount_ = 0;
            }
            public static final int TIMEOUTS_FIELD_NUMBER = 3;
            private b0.g_2 timeouts_ = z.emptyIntList();
            public List<Integer>
            getTimeoutsList() {
                return timeouts_;
            }
            public int getTimeoutsCount() {
                return timeouts_.size();
            }
            public int getTimeouts(int index) {
                return timeouts_.getInt(index);
            }
            private int timeoutsMemoizedSerializedSize = -1;
            private void ensureTimeoutsIsMutable() {
                b0.g_2 tmp = timeouts_;
                if (!tmp.l()) {
                    timeouts_ = z.mutableCopy(tmp);
                }
            }
            private void setTimeouts(
                    int index, int value) {
                ensureTimeoutsIsMutable();
                timeouts_.d(index, value);
            }
            private void addTimeouts(int value) {
                ensureTimeoutsIsMutable();
                timeouts_.f(value);
            }
            private void addAllTimeouts(
                    Iterable<? extends Integer> values) {
                ensureTimeoutsIsMutable();
                d.c.b.a.addAll(
                        values, timeouts_);
            }
            private void clearTimeouts() {
                timeouts_ = z.emptyIntList();
            }

            public static Protos.TFetcherParams.TBanningParams parseFrom(
                    ByteBuffer data)
                    throws c0 {
                return z.parseFrom(DEFAULT_INSTANCE, data);
            }
            public static Protos.TFetcherParams.TBanningParams parseFrom(
                    ByteBuffer data,
                    q extensionRegistry)
                    throws c0 {
                return z.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static Protos.TFetcherParams.TBanningParams parseFrom(i_2 data)
                    throws c0 {
                return z.parseFrom(DEFAULT_INSTANCE, data);
            }
            public static Protos.TFetcherParams.TBanningParams parseFrom(
                    i_2 data,
                    q extensionRegistry)
                    throws c0 {
                return z.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static Protos.TFetcherParams.TBanningParams parseFrom(byte[] data)
                    throws c0 {
                return z.parseFrom(DEFAULT_INSTANCE, data);
            }
            public static Protos.TFetcherParams.TBanningParams parseFrom(
                    byte[] data,
                    q extensionRegistry)
                    throws c0 {
                return z.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static Protos.TFetcherParams.TBanningParams parseFrom(InputStream input) throws IOException {
                return z.parseFrom(DEFAULT_INSTANCE, input);
            }
            public static Protos.TFetcherParams.TBanningParams parseFrom(
                    InputStream input,
                    q extensionRegistry)
                    throws IOException {
                return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static Protos.TFetcherParams.TBanningParams parseDelimitedFrom(InputStream input)
                    throws IOException {
                return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }
            public static Protos.TFetcherParams.TBanningParams parseDelimitedFrom(
                    InputStream input,
                    q extensionRegistry)
                    throws IOException {
                return z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static Protos.TFetcherParams.TBanningParams parseFrom(j_2 input) throws IOException {
                return z.parseFrom(DEFAULT_INSTANCE, input);
            }
            public static Protos.TFetcherParams.TBanningParams parseFrom(
                    j_2 input,
                    q extensionRegistry)
                    throws IOException {
                return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }
            public static Builder newBuilder(Protos.TFetcherParams.TBanningParams prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static final class Builder extends
                    z.a<
                            Protos.TFetcherParams.TBanningParams, Builder> implements
                    Protos.TFetcherParams.TBanningParamsOrBuilder {

                public int getWindowSize() {
                    return instance.getWindowSize();
                }
                public Builder setWindowSize(int value) {
                    copyOnWrite();
                    instance.setWindowSize(value);
                    return this;
                }
                public Builder clearWindowSize() {
                    copyOnWrite();
                    instance.clearWindowSize();
                    return this;
                }

                public int getMaxFailedCount() {
                    return instance.getMaxFailedCount();
                }
                public Builder setMaxFailedCount(int value) {
                    copyOnWrite();
                    instance.setMaxFailedCount(value);
                    return this;
                }
                public Builder clearMaxFailedCount() {
                    copyOnWrite();
                    instance.clearMaxFailedCount();
                    return this;
                }

                public List<Integer>
                getTimeoutsList() {
                    return Collections.unmodifiableList(
                            instance.getTimeoutsList());
                }
                public int getTimeoutsCount() {
                    return instance.getTimeoutsCount();
                }
                public int getTimeouts(int index) {
                    return instance.getTimeouts(index);
                }

                public Builder addAllTimeouts(
                        Iterable<? extends Integer> values) {
                    copyOnWrite();
                    instance.addAllTimeouts(values);
                    return this;
                }
                public Builder addTimeouts(int value) {
                    copyOnWrite();
                    instance.addTimeouts(value);
                    return this;
                }
                public Builder clearTimeouts() {
                    copyOnWrite();
                    instance.clearTimeouts();
                    return this;
                }
                public Builder setTimeouts(int index, int value) {
                    copyOnWrite();
                    instance.setTimeouts(index, value);
                    return this;
                }
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }
            @SuppressWarnings("unchecked")
            @Override
            protected final Object dynamicMethod(
                    z.f_2 method,
                    Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new Protos.TFetcherParams.TBanningParams();
                    }
                    case NEW_BUILDER: {
                        return new Protos.TFetcherParams.TBanningParams.Builder();
                    }
                    case BUILD_MESSAGE_INFO: {
                        Object[] objects = new Object[] {
                                "windowSize_",
                                "maxFailedCount_",
                                "timeouts_",
                        };
                        String info =
                                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001" +
                                        "\u000b\u0002\u000b\u0003+";

                        return z.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                    }
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        c1<Protos.TFetcherParams.TBanningParams> parser = PARSER;
                        if (parser == null) {
                            synchronized (Protos.TFetcherParams.TBanningParams.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser =
                                            new z.b_2<Protos.TFetcherParams.TBanningParams>(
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
            private static final Protos.TFetcherParams.TBanningParams DEFAULT_INSTANCE;
            static {
                DEFAULT_INSTANCE = new Protos.TFetcherParams.TBanningParams();
                z.registerDefaultInstance(Protos.TFetcherParams.TBanningParams.class, DEFAULT_INSTANCE);
            }
            public static Protos.TFetcherParams.TBanningParams getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private static volatile c1<Protos.TFetcherParams.TBanningParams> PARSER;

            public static c1<Protos.TFetcherParams.TBanningParams> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

        }

        public interface TBanningParamsOrBuilder extends u0 {
            int getWindowSize();

            int getMaxFailedCount();

            List<Integer> getTimeoutsList();
            int getTimeoutsCount();
            int getTimeouts(int index);

            @Override
            t0 getDefaultInstanceForType();

            @Override
            boolean isInitialized();
        }

    }

}
