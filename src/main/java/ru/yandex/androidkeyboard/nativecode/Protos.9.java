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

    public interface TFetcherResponseOrBuilder extends
            u0 {

        i_2 getData();

        @Override
        t0 getDefaultInstanceForType();

        String getErrorMsg();

        i_2 getErrorMsgBytes();

        int getHttpCode();

        boolean getIsError();

        long getExecutionTime();

        boolean getIsCached();

        @Override
        boolean isInitialized();
    }

    public  static final class TFetcherResponse extends
            z<
                    TFetcherResponse, TFetcherResponse.Builder> implements
            TFetcherResponseOrBuilder {
        private TFetcherResponse() {
            data_ = i_2.c;
            errorMsg_ = "";
        }
        public static final int DATA_FIELD_NUMBER = 1;
        private i_2 data_;

        @Override
        public i_2 getData() {
            return data_;
        }

        private void setData(i_2 value) {
            value.getClass();
            this.data_ = value;
        }

        private void clearData() {

            data_ = getDefaultInstance().getData();
        }

        public static final int ERRORMSG_FIELD_NUMBER = 2;
        private String errorMsg_;

        @Override
        public String getErrorMsg() {
            return errorMsg_;
        }

        @Override
        public i_2
        getErrorMsgBytes() {
            return i_2.x(errorMsg_);
        }

        private void setErrorMsg(
                String value) {
            value.getClass();

            errorMsg_ = value;
        }

        private void clearErrorMsg() {

            errorMsg_ = getDefaultInstance().getErrorMsg();
        }

        private void setErrorMsgBytes(
                i_2 value) {
            d.c.b.a.checkByteStringIsUtf8(value);
            errorMsg_ = value.Q();

        }

        public static final int HTTPCODE_FIELD_NUMBER = 3;
        private int httpCode_;

        @Override
        public int getHttpCode() {
            return httpCode_;
        }

        private void setHttpCode(int value) {

            httpCode_ = value;
        }

        private void clearHttpCode() {

            httpCode_ = 0;
        }

        public static final int ISERROR_FIELD_NUMBER = 4;
        private boolean isError_;

        @Override
        public boolean getIsError() {
            return isError_;
        }

        private void setIsError(boolean value) {

            isError_ = value;
        }

        private void clearIsError() {

            isError_ = false;
        }

        public static final int EXECUTIONTIME_FIELD_NUMBER = 5;
        private long executionTime_;

        @Override
        public long getExecutionTime() {
            return executionTime_;
        }

        private void setExecutionTime(long value) {

            executionTime_ = value;
        }

        private void clearExecutionTime() {

            executionTime_ = 0L;
        }

        public static final int ISCACHED_FIELD_NUMBER = 6;
        private boolean isCached_;

        @Override
        public boolean getIsCached() {
            return isCached_;
        }

        private void setIsCached(boolean value) {

            isCached_ = value;
        }

        private void clearIsCached() {

            isCached_ = false;
        }

        public static TFetcherResponse parseFrom(
                ByteBuffer data)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static TFetcherResponse parseFrom(
                ByteBuffer data,
                q extensionRegistry)
                throws c0 {
            return z.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TFetcherResponse parseFrom(
                i_2 data)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static TFetcherResponse parseFrom(
                i_2 data,
                q extensionRegistry)
                throws c0 {
            return z.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TFetcherResponse parseFrom(
                byte[] data)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static TFetcherResponse parseFrom(
                byte[] data,
                q extensionRegistry)
                throws c0 {
            return z.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TFetcherResponse parseFrom(InputStream input)
                throws IOException {
            return z.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static TFetcherResponse parseFrom(
                InputStream input,
                q extensionRegistry)
                throws IOException {
            return z.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TFetcherResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static TFetcherResponse parseDelimitedFrom(
                InputStream input,
                q extensionRegistry)
                throws IOException {
            return z.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TFetcherResponse parseFrom(
                j_2 input)
                throws IOException {
            return z.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static TFetcherResponse parseFrom(
                j_2 input,
                q extensionRegistry)
                throws IOException {
            return z.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(TFetcherResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                z.a<
                        TFetcherResponse, Builder> implements
                TFetcherResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public i_2 getData() {
                return instance.getData();
            }

            public Builder setData(i_2 value) {
                copyOnWrite();
                instance.setData(value);
                return this;
            }

            public Builder clearData() {
                copyOnWrite();
                instance.clearData();
                return this;
            }

            @Override
            public String getErrorMsg() {
                return instance.getErrorMsg();
            }

            @Override
            public i_2
            getErrorMsgBytes() {
                return instance.getErrorMsgBytes();
            }

            public Builder setErrorMsg(
                    String value) {
                copyOnWrite();
                instance.setErrorMsg(value);
                return this;
            }

            public Builder clearErrorMsg() {
                copyOnWrite();
                instance.clearErrorMsg();
                return this;
            }

            public Builder setErrorMsgBytes(
                    i_2 value) {
                copyOnWrite();
                instance.setErrorMsgBytes(value);
                return this;
            }

            @Override
            public int getHttpCode() {
                return instance.getHttpCode();
            }

            public Builder setHttpCode(int value) {
                copyOnWrite();
                instance.setHttpCode(value);
                return this;
            }

            public Builder clearHttpCode() {
                copyOnWrite();
                instance.clearHttpCode();
                return this;
            }

            @Override
            public boolean getIsError() {
                return instance.getIsError();
            }

            public Builder setIsError(boolean value) {
                copyOnWrite();
                instance.setIsError(value);
                return this;
            }

            public Builder clearIsError() {
                copyOnWrite();
                instance.clearIsError();
                return this;
            }

            @Override
            public long getExecutionTime() {
                return instance.getExecutionTime();
            }

            public Builder setExecutionTime(long value) {
                copyOnWrite();
                instance.setExecutionTime(value);
                return this;
            }

            public Builder clearExecutionTime() {
                copyOnWrite();
                instance.clearExecutionTime();
                return this;
            }

            @Override
            public boolean getIsCached() {
                return instance.getIsCached();
            }

            public Builder setIsCached(boolean value) {
                copyOnWrite();
                instance.setIsCached(value);
                return this;
            }

            public Builder clearIsCached() {
                copyOnWrite();
                instance.clearIsCached();
                return this;
            }

        }
        @Override
        protected final Object dynamicMethod(
                z.f_2 method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new TFetcherResponse();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    java.lang.Object[] objects = new java.lang.Object[] {
                            "data_",
                            "errorMsg_",
                            "httpCode_",
                            "isError_",
                            "executionTime_",
                            "isCached_",
                    };
                    // Encoded field layout of the message, matched against the field names above
                    String info =
                            "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\n\u0002\u0208" +
                                    "\u0003\u0004\u0004\u0007\u0005\u0003\u0006\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    c1<TFetcherResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (TFetcherResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new z.b_2<TFetcherResponse>(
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


        private static final TFetcherResponse DEFAULT_INSTANCE;
        static {
            TFetcherResponse defaultInstance = new TFetcherResponse();
            DEFAULT_INSTANCE = defaultInstance;
            z.registerDefaultInstance(
                    TFetcherResponse.class, defaultInstance);
        }

        public static TFetcherResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile c1<TFetcherResponse> PARSER;

        public static c1<TFetcherResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    public interface TFetcherResponseWithIdOrBuilder extends
            u0 {

        @Override
        t0 getDefaultInstanceForType();

        TFetcherResponse getResponse();

        boolean hasResponse();

        long getId();

        @Override
        boolean isInitialized();
    }

    public  static final class TFetcherResponseWithId extends
            z<
                    TFetcherResponseWithId, TFetcherResponseWithId.Builder> implements
            TFetcherResponseWithIdOrBuilder {
        private TFetcherResponseWithId() {
        }
        public static final int RESPONSE_FIELD_NUMBER = 1;
        private TFetcherResponse response_;

        @Override
        public TFetcherResponse getResponse() {
            return response_ == null ? TFetcherResponse.getDefaultInstance() : response_;
        }

        @Override
        public boolean hasResponse() {
            return response_ != null;
        }

        private void setResponse(TFetcherResponse value) {
            value.getClass();
            response_ = value;
        }

        @SuppressWarnings("ReferenceEquality")
        private void mergeResponse(TFetcherResponse value) {
            value.getClass();
            if (response_ != null &&
                    response_ != TFetcherResponse.getDefaultInstance()) {
                response_ =
                        TFetcherResponse.newBuilder(response_).mergeFrom(value).buildPartial();
            } else {
                response_ = value;
            }

        }

        private void clearResponse() { response_ = null;}

        public static final int ID_FIELD_NUMBER = 2;
        private long id_;

        @Override
        public long getId() {
            return id_;
        }

        private void setId(long value) {

            id_ = value;
        }

        private void clearId() {

            id_ = 0L;
        }

        public static TFetcherResponseWithId parseFrom(
                ByteBuffer data)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static TFetcherResponseWithId parseFrom(
                ByteBuffer data,
                q extensionRegistry)
                throws c0 {
            return z.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TFetcherResponseWithId parseFrom(
                i_2 data)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static TFetcherResponseWithId parseFrom(
                i_2 data,
                q extensionRegistry)
                throws c0 {
            return z.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TFetcherResponseWithId parseFrom(
                byte[] data)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static TFetcherResponseWithId parseFrom(
                byte[] data,
                q extensionRegistry)
                throws c0 {
            return z.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TFetcherResponseWithId parseFrom(InputStream input)
                throws IOException {
            return z.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static TFetcherResponseWithId parseFrom(
                InputStream input,
                q extensionRegistry)
                throws IOException {
            return z.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TFetcherResponseWithId parseDelimitedFrom(InputStream input)
                throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static TFetcherResponseWithId parseDelimitedFrom(
                InputStream input,
                q extensionRegistry)
                throws IOException {
            return z.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TFetcherResponseWithId parseFrom(
                j_2 input)
                throws IOException {
            return z.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static TFetcherResponseWithId parseFrom(
                j_2 input,
                q extensionRegistry)
                throws IOException {
            return z.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(TFetcherResponseWithId prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                z.a<
                        TFetcherResponseWithId, Builder> implements
                TFetcherResponseWithIdOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public TFetcherResponse getResponse() {
                return instance.getResponse();
            }

            @Override
            public boolean hasResponse() {
                return instance.hasResponse();
            }

            public Builder setResponse(TFetcherResponse value) {
                copyOnWrite();
                instance.setResponse(value);
                return this;
            }

            public Builder setResponse(
                    TFetcherResponse.Builder builderForValue) {
                copyOnWrite();
                instance.setResponse(builderForValue.build());
                return this;
            }

            public Builder mergeResponse(TFetcherResponse value) {
                copyOnWrite();
                instance.mergeResponse(value);
                return this;
            }

            public Builder clearResponse() {
                copyOnWrite();
                instance.clearResponse();
                return this;
            }

            @Override
            public long getId() {
                return instance.getId();
            }

            public Builder setId(long value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                instance.clearId();
                return this;
            }

        }
        @Override
        protected final Object dynamicMethod(
                z.f_2 method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new TFetcherResponseWithId();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    java.lang.Object[] objects = new java.lang.Object[] {
                            "response_",
                            "id_",
                    };
                    // Encoded field layout of the message, matched against the field names above
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u0003";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    c1<TFetcherResponseWithId> parser = PARSER;
                    if (parser == null) {
                        synchronized (TFetcherResponseWithId.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new z.b_2<TFetcherResponseWithId>(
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


        private static final TFetcherResponseWithId DEFAULT_INSTANCE;
        static {
            TFetcherResponseWithId defaultInstance = new TFetcherResponseWithId();
            DEFAULT_INSTANCE = defaultInstance;
            z.registerDefaultInstance(
                    TFetcherResponseWithId.class, defaultInstance);
        }

        public static TFetcherResponseWithId getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile c1<TFetcherResponseWithId> PARSER;

        public static c1<TFetcherResponseWithId> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
