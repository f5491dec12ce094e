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

    public interface TFetcherRequestOrBuilder extends u0 {
        i_2 getData();

        long getDeadLine();

        @Override
        t0 getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class TFetcherRequest extends
            z<TFetcherRequest, TFetcherRequest.Builder> implements
    TFetcherRequestOrBuilder {
        private TFetcherRequest() {
            data_ = i_2.c;
        }

        private void clearData() {

            data_ = getDefaultInstance().getData();
        }

        private void clearDeadLine() {

            deadLine_ = 0L;
        }

        public static TFetcherRequest parseFrom(ByteBuffer data)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TFetcherRequest parseFrom(ByteBuffer data,
                                                q extensionRegistry)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TFetcherRequest parseFrom(i_2 data)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TFetcherRequest parseFrom(
                i_2 data, q extensionRegistry)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TFetcherRequest parseFrom(byte[] data)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TFetcherRequest parseFrom(
                byte[] data, q extensionRegistry)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TFetcherRequest parseFrom(InputStream input) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TFetcherRequest parseFrom(
                InputStream input, q extensionRegistry)
                throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TFetcherRequest parseDelimitedFrom(InputStream input)
                throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TFetcherRequest parseDelimitedFrom(
                InputStream input, q extensionRegistry)
                throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TFetcherRequest parseFrom(j_2 input)
                throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TFetcherRequest parseFrom(
                j_2 input, q extensionRegistry)
                throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TFetcherRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        private void setData(i_2 value) {
            value.getClass();
            data_ = value;
        }

        private void setDeadLine(long value) {

            deadLine_ = value;
        }

        public static TFetcherRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final int DATA_FIELD_NUMBER = 1;
        private i_2 data_;

        @Override
        public i_2 getData() {
            return data_;
        }

        public static final int DEADLINE_FIELD_NUMBER = 2;
        private long deadLine_;

        @Override
        public long getDeadLine() {
            return deadLine_;
        }

        @Override
        protected final Object dynamicMethod(
                z.f_2 method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new TFetcherRequest();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "data_",
                            "deadLine_"
                    };
                    String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000" +
                                  "\u0000\u0001\n\u0002\u0003";
                    return z.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    c1<TFetcherRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (TFetcherRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new z.b_2<>(DEFAULT_INSTANCE);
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

        private static final TFetcherRequest DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new TFetcherRequest();
            z.registerDefaultInstance(TFetcherRequest.class, DEFAULT_INSTANCE);
        }

        private static volatile c1<TFetcherRequest> PARSER;

        public static c1<TFetcherRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends
                z.a<TFetcherRequest, Builder> implements
        TFetcherRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public i_2 getData() {
                return instance.getData();
            }

            public Builder clearData() {
                copyOnWrite();
                ((TFetcherRequest) instance).clearData();
                return this;
            }

            public Builder setData(i_2 value) {
                copyOnWrite();
                ((TFetcherRequest) instance).setData(value);
                return this;
            }

            @Override
            public long getDeadLine() {
                return instance.getDeadLine();
            }

            public Builder clearDeadLine() {
                copyOnWrite();
                ((TFetcherRequest) instance).clearDeadLine();
                return this;
            }

            public Builder setDeadLine(long value) {
                copyOnWrite();
                ((TFetcherRequest) instance).setDeadLine(value);
                return this;
            }
        }
    }

    public interface TFetcherRequestWithIdOrBuilder extends u0 {
        @Override
        t0 getDefaultInstanceForType();

        boolean hasRequest();

        TFetcherRequest getRequest();

        long getId();

        @Override
        boolean isInitialized();
    }

    public static final class TFetcherRequestWithId extends
            z<TFetcherRequestWithId, TFetcherRequestWithId.Builder> implements
    TFetcherRequestWithIdOrBuilder {
        private TFetcherRequestWithId() {
        }

        private void clearRequest() {
            request_ = null;
        }

        private void clearId() {

            id_ = 0L;
        }

        public static TFetcherRequestWithId parseFrom(ByteBuffer data)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TFetcherRequestWithId parseFrom(ByteBuffer data,
                                                      q extensionRegistry)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TFetcherRequestWithId parseFrom(i_2 data)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TFetcherRequestWithId parseFrom(
                i_2 data, q extensionRegistry)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TFetcherRequestWithId parseFrom(byte[] data)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TFetcherRequestWithId parseFrom(
                byte[] data, q extensionRegistry)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TFetcherRequestWithId parseFrom(InputStream input) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TFetcherRequestWithId parseFrom(
                InputStream input, q extensionRegistry)
                throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TFetcherRequestWithId parseDelimitedFrom(InputStream input)
                throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TFetcherRequestWithId parseDelimitedFrom(
                InputStream input, q extensionRegistry)
                throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TFetcherRequestWithId parseFrom(j_2 input)
                throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TFetcherRequestWithId parseFrom(
                j_2 input, q extensionRegistry)
                throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TFetcherRequestWithId prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        private void setRequest(TFetcherRequest value) {
            value.getClass();
            request_ = value;
        }

        private void mergeRequest(TFetcherRequest value) {
            value.getClass();
            if (request_ != null &&
                request_ != TFetcherRequest.getDefaultInstance()) {
                request_ =
                        TFetcherRequest.newBuilder(request_).mergeFrom(value).buildPartial();
            } else {
                request_ = value;
            }
        }

        private void setId(long value) {

            id_ = value;
        }

        public static TFetcherRequestWithId getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final int REQUEST_FIELD_NUMBER = 1;
        private TFetcherRequest request_;

        @Override
        public boolean hasRequest() {
            return request_ != null;
        }

        @Override
        public TFetcherRequest getRequest() {
            return request_ == null ? TFetcherRequest.getDefaultInstance() : request_;
        }

        public static final int ID_FIELD_NUMBER = 2;
        private long id_;

        @Override
        public long getId() {
            return id_;
        }

        @Override
        protected final Object dynamicMethod(
                z.f_2 method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new TFetcherRequestWithId();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "request_",
                            "id_"
                    };
                    String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001" +
                                  "\t\u0002\u0003";
                    return z.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    c1<TFetcherRequestWithId> parser = PARSER;
                    if (parser == null) {
                        synchronized (TFetcherRequestWithId.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new z.b_2<>(DEFAULT_INSTANCE);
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

        private static final TFetcherRequestWithId DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new TFetcherRequestWithId();
            z.registerDefaultInstance(
                TFetcherRequestWithId.class, DEFAULT_INSTANCE);
        }

        private static volatile c1<TFetcherRequestWithId> PARSER;

        public static c1<TFetcherRequestWithId> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends
                z.a<TFetcherRequestWithId, Builder> implements
        TFetcherRequestWithIdOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public boolean hasRequest() {
                return instance.hasRequest();
            }

            @Override
            public TFetcherRequest getRequest() {
                return instance.getRequest();
            }

            public Builder setRequest(TFetcherRequest value) {
                copyOnWrite();
                ((TFetcherRequestWithId) instance).setRequest(value);
                return this;
            }

            public Builder setRequest(
                    TFetcherRequest.Builder builderForValue) {
                copyOnWrite();
                ((TFetcherRequestWithId) instance).setRequest(builderForValue.build());
                return this;
            }

            public Builder mergeRequest(TFetcherRequest value) {
                copyOnWrite();
                ((TFetcherRequestWithId) instance).mergeRequest(value);
                return this;
            }

            public Builder clearRequest() {
                copyOnWrite();
                ((TFetcherRequestWithId) instance).clearRequest();
                return this;
            }

            @Override
            public long getId() {
                return instance.getId();
            }

            public Builder clearId() {
                copyOnWrite();
                ((TFetcherRequestWithId) instance).clearId();
                return this;
            }

            public Builder setId(long value) {
                copyOnWrite();
                ((TFetcherRequestWithId) instance).setId(value);
                return this;
            }
        }
    }
}
