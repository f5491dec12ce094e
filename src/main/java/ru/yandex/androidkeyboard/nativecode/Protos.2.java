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

    public interface TAsrParamsOrBuilder extends u0 {

        @Override
        t0 getDefaultInstanceForType();

        String getLingwarePath();

        i_2 getLingwarePathBytes();

        @Override
        boolean isInitialized();
    }

    public static final class TAsrParams extends z<TAsrParams, TAsrParams.Builder> implements TAsrParamsOrBuilder {
        public static final int LINGWAREPATH_FIELD_NUMBER = 1;

        private static volatile c1<TAsrParams> PARSER = null;

        private String lingwarePath_ = "";

        private static final TAsrParams DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new TAsrParams();
            z.registerDefaultInstance(
                    TAsrParams.class, DEFAULT_INSTANCE);
        }

        private TAsrParams() {
        }

        private void clearLingwarePath() {
            this.lingwarePath_ = getDefaultInstance().getLingwarePath();
        }

        public static TAsrParams getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TAsrParams prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static TAsrParams parseDelimitedFrom(InputStream input) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TAsrParams parseDelimitedFrom(InputStream input, q extensionRegistry) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TAsrParams parseFrom(i_2 data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TAsrParams parseFrom(i_2 data, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TAsrParams parseFrom(j_2 input) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TAsrParams parseFrom(j_2 input, q extensionRegistry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TAsrParams parseFrom(InputStream input) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TAsrParams parseFrom(InputStream input, q extensionRegistry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TAsrParams parseFrom(ByteBuffer data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TAsrParams parseFrom(ByteBuffer data, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TAsrParams parseFrom(byte[] data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TAsrParams parseFrom(byte[] data, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static c1<TAsrParams> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setLingwarePath(String value) {
            value.getClass();
            this.lingwarePath_ = value;
        }

        private void setLingwarePathBytes(i_2 value) {
            d.c.b.a.checkByteStringIsUtf8(value);
            this.lingwarePath_ = value.Q();
        }

        @Override
        protected final Object dynamicMethod(f_2 method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new TAsrParams();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "lingwarePath_"
                    };
                    String info =
                            "\u0000" +
                                    "\u0001\u0000\u0000" +
                                    "\u0001\u0001\u0001\u0000\u0000\u0000" +
                                    "\u0001\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    c1<TAsrParams> parser = PARSER;
                    if (parser == null) {
                        synchronized (TAsrParams.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new z.b_2<TAsrParams>(DEFAULT_INSTANCE);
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

        @Override
        public String getLingwarePath() {
            return this.lingwarePath_;
        }

        @Override
        public i_2 getLingwarePathBytes() {
            return i_2.x(this.lingwarePath_);
        }

        public static final class Builder extends z.a<TAsrParams, Builder>
                implements TAsrParamsOrBuilder {
            private Builder() {
                super(TAsrParams.DEFAULT_INSTANCE);
            }

            public Builder clearLingwarePath() {
                copyOnWrite();
                instance.clearLingwarePath();
                return this;
            }

            @Override
            public String getLingwarePath() {
                return instance.getLingwarePath();
            }

            @Override
            public i_2 getLingwarePathBytes() {
                return instance.getLingwarePathBytes();
            }

            public Builder setLingwarePath(String value) {
                copyOnWrite();
                instance.setLingwarePath(value);
                return this;
            }

            public Builder setLingwarePathBytes(i_2 value) {
                copyOnWrite();
                instance.setLingwarePathBytes(value);
                return this;
            }
        }
    }

    public interface TMultiAutoccInitRequestOrBuilder extends u0 {

        @Override
        t0 getDefaultInstanceForType();

        String getModelPath();

        i_2 getModelPathBytes();

        @Override
        boolean isInitialized();
    }

    public static final class TMultiAutoccInitRequest extends z<TMultiAutoccInitRequest, TMultiAutoccInitRequest.Builder> implements TMultiAutoccInitRequestOrBuilder {
        public static final int MODELPATH_FIELD_NUMBER = 1;

        private static volatile c1<TMultiAutoccInitRequest> PARSER = null;

        private String modelPath_ = "";

        private static final TMultiAutoccInitRequest DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new TMultiAutoccInitRequest();
            z.registerDefaultInstance(
                    TMultiAutoccInitRequest.class, DEFAULT_INSTANCE);
        }

        private TMultiAutoccInitRequest() {
        }

        private void clearModelPath() {
            this.modelPath_ = getDefaultInstance().getModelPath();
        }

        public static TMultiAutoccInitRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TMultiAutoccInitRequest prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static TMultiAutoccInitRequest parseDelimitedFrom(InputStream input) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TMultiAutoccInitRequest parseDelimitedFrom(InputStream input, q extensionRegistry) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TMultiAutoccInitRequest parseFrom(i_2 data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TMultiAutoccInitRequest parseFrom(i_2 data, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TMultiAutoccInitRequest parseFrom(j_2 input) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TMultiAutoccInitRequest parseFrom(j_2 input, q extensionRegistry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TMultiAutoccInitRequest parseFrom(InputStream input) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TMultiAutoccInitRequest parseFrom(InputStream input, q extensionRegistry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TMultiAutoccInitRequest parseFrom(ByteBuffer data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TMultiAutoccInitRequest parseFrom(ByteBuffer data, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TMultiAutoccInitRequest parseFrom(byte[] data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TMultiAutoccInitRequest parseFrom(
                byte[] data, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static c1<TMultiAutoccInitRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setModelPath(String value) {
            value.getClass();
            this.modelPath_ = value;
        }

        private void setModelPathBytes(i_2 value) {
            d.c.b.a.checkByteStringIsUtf8(value);
            this.modelPath_ = value.Q();
        }

        @Override
        protected final Object dynamicMethod(f_2 method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new TMultiAutoccInitRequest();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "modelPath_"
                    };
                    String info =
                            "\u0000" +
                                    "\u0001\u0000\u0000" +
                                    "\u0001\u0001\u0001\u0000\u0000\u0000" +
                                    "\u0001\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    c1<TMultiAutoccInitRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (TMultiAutoccInitRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new z.b_2<TMultiAutoccInitRequest>(DEFAULT_INSTANCE);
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

        @Override
        public String getModelPath() {
            return this.modelPath_;
        }

        @Override
        public i_2 getModelPathBytes() {
            return i_2.x(this.modelPath_);
        }

        public static final class Builder extends z.a<TMultiAutoccInitRequest, Builder>
                implements TMultiAutoccInitRequestOrBuilder {
            private Builder() {
                super(TMultiAutoccInitRequest.DEFAULT_INSTANCE);
            }

            public Builder clearModelPath() {
                copyOnWrite();
                instance.clearModelPath();
                return this;
            }

            @Override
            public String getModelPath() {
                return instance.getModelPath();
            }

            @Override
            public i_2 getModelPathBytes() {
                return instance.getModelPathBytes();
            }

            public Builder setModelPath(String value) {
                copyOnWrite();
                instance.setModelPath(value);
                return this;
            }

            public Builder setModelPathBytes(i_2 value) {
                copyOnWrite();
                instance.setModelPathBytes(value);
                return this;
            }
        }
    }

    public interface THasherResultOrBuilder extends u0{

        @Override
        t0 getDefaultInstanceForType();

        THasherResult.TEncryptedResult getEncryptedResult();

        THasherResult.THashedResult getHashedResult();

        THasherResult.TObfuscatedResult getObfuscatedResult();

        THasherResult.ResultCase getResultCase();

        boolean hasEncryptedResult();

        boolean hasHashedResult();

        boolean hasObfuscatedResult();

        @Override
        boolean isInitialized();
    }

    public static final class THasherResult extends z<THasherResult, THasherResult.Builder> implements THasherResultOrBuilder {
        private int resultCase_ = 0;
        private Object result_;
        public static final int HASHEDRESULT_FIELD_NUMBER = 1;
        public static final int ENCRYPTEDRESULT_FIELD_NUMBER = 2;
        public static final int OBFUSCATEDRESULT_FIELD_NUMBER = 3;
        private static volatile c1<THasherResult> PARSER = null;
        public enum ResultCase {
            HASHEDRESULT(1),
            ENCRYPTEDRESULT(2),
            OBFUSCATEDRESULT(3),
            RESULT_NOT_SET(0);
            private final int value;

            public int getNumber() {
                return this.value;
            }

            @Deprecated
            public static ResultCase valueOf(int value) {
                return forNumber(value);
            }

            public static ResultCase forNumber(int value) {
                switch (value) {
                    case 0:
                        return RESULT_NOT_SET;
                    case 1:
                        return HASHEDRESULT;
                    case 2:
                        return ENCRYPTEDRESULT;
                    case 3:
                        return OBFUSCATEDRESULT;
                }
                return null;
            }

            ResultCase(int value) {
                this.value = value;
            }
        }

        private THasherResult() {
        }

        private void clearEncryptedResult() {
            if (this.resultCase_ == 2) {
                this.resultCase_ = 0;
                this.result_ = null;
            }
        }

        private void clearHashedResult() {
            if (this.resultCase_ == 1) {
                this.resultCase_ = 0;
                this.result_ = null;
            }
        }

        private void clearObfuscatedResult() {
            if (this.resultCase_ == 3) {
                this.resultCase_ = 0;
                this.result_ = null;
            }
        }

        private void clearResult() {
            this.resultCase_ = 0;
            this.result_ = null;
        }

        private static final THasherResult DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new THasherResult();
            z.registerDefaultInstance(
                    THasherResult.class, DEFAULT_INSTANCE);
        }

        public static THasherResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeEncryptedResult(TEncryptedResult value) {
            value.getClass();
            if (this.resultCase_ == 2
                    && this.result_ != TEncryptedResult.getDefaultInstance()) {
                this.result_ = TEncryptedResult.newBuilder((TEncryptedResult) this.result_)
                        .mergeFrom(value).buildPartial();
            } else {
                this.result_ = value;
            }
            this.resultCase_ = 2;
        }

        private void mergeHashedResult(THashedResult value) {
            value.getClass();
            if (this.resultCase_ == 1
                    && this.result_ != THashedResult.getDefaultInstance()) {
                this.result_ = THashedResult.newBuilder((THashedResult) this.result_)
                        .mergeFrom(value).buildPartial();
            } else {
                this.result_ = value;
            }
            this.resultCase_ = 1;
        }

        private void mergeObfuscatedResult(TObfuscatedResult value) {
            value.getClass();
            if (this.resultCase_ == 3
                    && this.result_ != TObfuscatedResult.getDefaultInstance()) {
                this.result_ = TObfuscatedResult.newBuilder((TObfuscatedResult) this.result_)
                        .mergeFrom(value).buildPartial();
            } else {
                this.result_ = value;
            }
            this.resultCase_ = 3;
        }

        public static THasherResult.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static THasherResult.Builder newBuilder(THasherResult prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static THasherResult parseDelimitedFrom(InputStream input) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static THasherResult parseDelimitedFrom(InputStream input, q extensionRegistry) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static THasherResult parseFrom(i_2 data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static THasherResult parseFrom(i_2 data, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static THasherResult parseFrom(j_2 input) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static THasherResult parseFrom(j_2 input, q extensionRegistry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static THasherResult parseFrom(InputStream input) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static THasherResult parseFrom(InputStream input, q extensionRegistry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static THasherResult parseFrom(ByteBuffer data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static THasherResult parseFrom(ByteBuffer data, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static THasherResult parseFrom(byte[] data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static THasherResult parseFrom(byte[] data, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static c1<THasherResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setEncryptedResult(TEncryptedResult value) {
            value.getClass();
            this.result_ = value;
            this.resultCase_ = 2;
        }

        private void setHashedResult(THashedResult value) {
            value.getClass();
            this.result_ = value;
            this.resultCase_ = 1;
        }

        private void setObfuscatedResult(TObfuscatedResult value) {
            value.getClass();
            this.result_ = value;
            this.resultCase_ = 3;
        }

        @Override
        protected final Object dynamicMethod(f_2 method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new THasherResult();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "result_",
                            "resultCase_",
                            THashedResult.class,
                            TEncryptedResult.class,
                            TObfuscatedResult.class,
                    };
                    String info =
                            "\u0000" +
                                    "\u0003\u0001\u0000\u0001\u0003" +
                                    "\u0003\u0000\u0000\u0000" +
                                    "\u0001<\u0000" +
                                    "\u0002<\u0000" +
                                    "\u0003<\u0000";
                    return  newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    c1<THasherResult> parser = PARSER;
                    if (parser == null) {
                        synchronized (THasherResult.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new b_2<THasherResult>(DEFAULT_INSTANCE);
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

        @Override
        public THasherResult.ResultCase getResultCase() {
            return THasherResult.ResultCase.forNumber(
                    this.resultCase_);
        }

        @Override
        public THasherResult.TEncryptedResult getEncryptedResult() {
            if (this.resultCase_ == 2) {
                return (THasherResult.TEncryptedResult) this.result_;
            }
            return THasherResult.TEncryptedResult.getDefaultInstance();
        }
        @Override
        public THasherResult.THashedResult getHashedResult() {
            if (this.resultCase_ == 1) {
                return (THasherResult.THashedResult) this.result_;
            }
            return THasherResult.THashedResult.getDefaultInstance();
        }
        @Override
        public THasherResult.TObfuscatedResult getObfuscatedResult() {
            if (this.resultCase_ == 3) {
                return (THasherResult.TObfuscatedResult) this.result_;
            }
            return THasherResult.TObfuscatedResult.getDefaultInstance();
        }
        @Override
        public boolean hasEncryptedResult() {
            return this.resultCase_ == 2;
        }
        @Override
        public boolean hasHashedResult() {
            return this.resultCase_ == 1;
        }
        @Override
        public boolean hasObfuscatedResult() {
            return this.resultCase_ == 3;
        }
    }
}
