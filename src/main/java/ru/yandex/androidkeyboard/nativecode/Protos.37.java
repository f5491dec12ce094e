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

    public static final class TCheckAbbreviationResult extends
            z<TCheckAbbreviationResult, TCheckAbbreviationResult.Builder> implements
            TCheckAbbreviationResultOrBuilder {
        private TCheckAbbreviationResult() {
        }

        public static final class Builder extends
                z.a<TCheckAbbreviationResult, TCheckAbbreviationResult.Builder> implements
                TCheckAbbreviationResultOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public EAbbreviationMatchingType getMatchingType() {
                return instance.getMatchingType();
            }

            public Builder setMatchingType(EAbbreviationMatchingType value) {
                copyOnWrite();
                instance.setMatchingType(value);
                return this;
            }

            public Builder clearMatchingType() {
                copyOnWrite();
                instance.clearMatchingType();
                return this;
            }

            @Override
            public int getMatchingTypeValue() {
                return instance.getMatchingTypeValue();
            }

            public Builder setMatchingTypeValue(int value) {
                copyOnWrite();
                instance.setMatchingTypeValue(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(z.f_2 method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new TCheckAbbreviationResult();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    c1<TCheckAbbreviationResult> parser = PARSER;
                    if (parser == null) {
                        synchronized (TCheckAbbreviationResult.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new z.b_2<>(DEFAULT_INSTANCE);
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
                case BUILD_MESSAGE_INFO: {
                    // Field names and encoded field layout read by the protobuf runtime
                    java.lang.Object[] objects = new java.lang.Object[]{
                            "matchingType_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        public static final int MATCHINGTYPE_FIELD_NUMBER = 1;

        private int matchingType_;

        @Override
        public EAbbreviationMatchingType getMatchingType() {
            EAbbreviationMatchingType result = EAbbreviationMatchingType.forNumber(matchingType_);
            return result == null ? EAbbreviationMatchingType.UNRECOGNIZED : result;
        }

        private void setMatchingType(EAbbreviationMatchingType value) {
            matchingType_ = value.getNumber();
        }

        private void clearMatchingType() {
            matchingType_ = 0;
        }

        @Override
        public int getMatchingTypeValue() {
            return matchingType_;
        }

        private void setMatchingTypeValue(int value) {
            matchingType_ = value;
        }

        public static TCheckAbbreviationResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile c1<TCheckAbbreviationResult> PARSER;

        private static final TCheckAbbreviationResult DEFAULT_INSTANCE;

        static {
            TCheckAbbreviationResult defaultInstance = new TCheckAbbreviationResult();
            DEFAULT_INSTANCE = defaultInstance;
            z.registerDefaultInstance(TCheckAbbreviationResult.class, defaultInstance);
        }

        public static TCheckAbbreviationResult parseFrom(
                ByteBuffer data)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TCheckAbbreviationResult parseFrom(
                ByteBuffer data,
                q extensionRegistry)
                throws c0 {
            return z.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TCheckAbbreviationResult parseFrom(
                i_2 data)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TCheckAbbreviationResult parseFrom(
                i_2 data,
                q extensionRegistry)
                throws c0 {
            return z.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TCheckAbbreviationResult parseFrom(byte[] data)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TCheckAbbreviationResult parseFrom(
                byte[] data,
                q extensionRegistry)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TCheckAbbreviationResult parseFrom(InputStream input)
                throws IOException {
            return z.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static TCheckAbbreviationResult parseFrom(
                InputStream input,
                q extensionRegistry)
                throws IOException {
            return z.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TCheckAbbreviationResult parseDelimitedFrom(InputStream input)
                throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TCheckAbbreviationResult parseDelimitedFrom(
                InputStream input,
                q extensionRegistry)
                throws IOException {
            return z.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TCheckAbbreviationResult parseFrom(
                j_2 input)
                throws IOException {
            return z.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static TCheckAbbreviationResult parseFrom(
                j_2 input,
                q extensionRegistry)
                throws IOException {
            return z.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TCheckAbbreviationResult prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static c1<TCheckAbbreviationResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface TCheckAbbreviationResultOrBuilder extends
            u0 {

        @Override
        t0 getDefaultInstanceForType();

        EAbbreviationMatchingType getMatchingType();

        int getMatchingTypeValue();

        @Override
        boolean isInitialized();
    }

    public static final class TNativeException extends
            z<TNativeException, TNativeException.Builder> implements
            TNativeExceptionOrBuilder {
        private TNativeException() {
            message_ = "";
        }

        public static final class Builder extends
                z.a<TNativeException, TNativeException.Builder> implements
                TNativeExceptionOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public java.lang.String getMessage() {
                return instance.getMessage();
            }

            @Override
            public i_2 getMessageBytes() {
                return instance.getMessageBytes();
            }

            public Builder setMessage(
                    java.lang.String value) {
                copyOnWrite();
                instance.setMessage(value);
                return this;
            }

            public Builder clearMessage() {
                copyOnWrite();
                instance.clearMessage();
                return this;
            }

            public Builder setMessageBytes(
                    i_2 value) {
                copyOnWrite();
                instance.setMessageBytes(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(z.f_2 method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new TNativeException();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    c1<TNativeException> parser = PARSER;
                    if (parser == null) {
                        synchronized (TNativeException.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new z.b_2<>(DEFAULT_INSTANCE);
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
                case BUILD_MESSAGE_INFO: {
                    // Field names and encoded field layout read by the protobuf runtime
                    java.lang.Object[] objects = new java.lang.Object[]{
                            "message_"
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        public static final int MESSAGE_FIELD_NUMBER = 1;

        private String message_;

        @Override
        public String getMessage() {
            return message_;
        }

        @Override
        public i_2
        getMessageBytes() {
            return i_2.x(message_);
        }

        private void setMessage(
                java.lang.String value) {
            value.getClass();

            message_ = value;
        }

        private void clearMessage() {
            message_ = getDefaultInstance().getMessage();
        }

        private void setMessageBytes(
                i_2 value) {
            d.c.b.a.checkByteStringIsUtf8(value);
            message_ = value.Q();
        }

        public static TNativeException getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile c1<TNativeException> PARSER;

        private static final TNativeException DEFAULT_INSTANCE;

        static {
            TNativeException defaultInstance = new TNativeException();
            DEFAULT_INSTANCE = defaultInstance;
            z.registerDefaultInstance(TNativeException.class, defaultInstance);
        }

        public static TNativeException parseFrom(
                ByteBuffer data)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TNativeException parseFrom(
                ByteBuffer data,
                q extensionRegistry)
                throws c0 {
            return z.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TNativeException parseFrom(
                i_2 data)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TNativeException parseFrom(
                i_2 data,
                q extensionRegistry)
                throws c0 {
            return z.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TNativeException parseFrom(byte[] data)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TNativeException parseFrom(
                byte[] data,
                q extensionRegistry)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TNativeException parseFrom(InputStream input)
                throws IOException {
            return z.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static TNativeException parseFrom(
                InputStream input,
                q extensionRegistry)
                throws IOException {
            return z.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TNativeException parseDelimitedFrom(InputStream input)
                throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TNativeException parseDelimitedFrom(
                InputStream input,
                q extensionRegistry)
                throws IOException {
            return z.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TNativeException parseFrom(
                j_2 input)
                throws IOException {
            return z.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static TNativeException parseFrom(
                j_2 input,
                q extensionRegistry)
                throws IOException {
            return z.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TNativeException prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static c1<TNativeException> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface TNativeExceptionOrBuilder extends
            u0 {

        @Override
        t0 getDefaultInstanceForType();

        String getMessage();

        i_2 getMessageBytes();

        @Override
        boolean isInitialized();
    }

    public static final class TResult extends
            z<TResult, TResult.Builder> implements
            TResultOrBuilder {
        private TResult() {
        }

        public static final class Builder extends
                z.a<TResult, TResult.Builder> implements
                TResultOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean getSuccess() {
                return instance.getSuccess();
            }

            public Builder setSuccess(boolean value) {
                copyOnWrite();
                instance.setSuccess(value);
                return this;
            }

            public Builder clearSuccess() {
                copyOnWrite();
                instance.clearSuccess();
                return this;
            }

            @Override
            public boolean hasException() {
                return instance.hasException();
            }

            @Override
            public TNativeException getException() {
                return instance.getException();
            }

            public Builder setException(TNativeException value) {
                copyOnWrite();
                instance.setException(value);
                return this;
            }

            public Builder setException(
                    TNativeException.Builder builderForValue) {
                copyOnWrite();
                instance.setException(builderForValue.build());
                return this;
            }

            public Builder mergeException(TNativeException value) {
                copyOnWrite();
                instance.mergeException(value);
                return this;
            }

            public Builder clearException() {
                copyOnWrite();
                instance.clearException();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(z.f_2 method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new TResult();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    c1<TResult> parser = PARSER;
                    if (parser == null) {
                        synchronized (TResult.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new z.b_2<>(DEFAULT_INSTANCE);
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
                case BUILD_MESSAGE_INFO: {
                    // Field names and encoded field layout read by the protobuf runtime
                    java.lang.Object[] objects = new java.lang.Object[]{
                            "success_",
                            "exception_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\t";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        public static final int SUCCESS_FIELD_NUMBER = 1;

        private boolean success_;

        @Override
        public boolean getSuccess() {
            return success_;
        }

        private void setSuccess(boolean value) {
            success_ = value;
        }

        private void clearSuccess() {
            success_ = false;
        }

        public static final int EXCEPTION_FIELD_NUMBER = 2;

        private TNativeException exception_;

        @Override
        public boolean hasException() {
            return exception_ != null;
        }

        @Override
        public TNativeException getException() {
            return exception_ == null ? TNativeException.getDefaultInstance() : exception_;
        }

        private void setException(TNativeException value) {
            value.getClass();
            exception_ = value;
        }

        private void mergeException(TNativeException value) {
            value.getClass();
            if (exception_ != null &&
                    exception_ != TNativeException.getDefaultInstance()) {
                exception_ =
                        TNativeException.newBuilder(exception_).mergeFrom(value).buildPartial();
            } else {
                exception_ = value;
            }
        }

        private void clearException() {
            exception_ = null;
        }

        public static TResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile c1<TResult> PARSER;

        private static final TResult DEFAULT_INSTANCE;

        static {
            TResult defaultInstance = new TResult();
            DEFAULT_INSTANCE = defaultInstance;
            z.registerDefaultInstance(TResult.class, defaultInstance);
        }

        public static TResult parseFrom(
                ByteBuffer data)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TResult parseFrom(
                ByteBuffer data,
                q extensionRegistry)
                throws c0 {
            return z.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TResult parseFrom(
                i_2 data)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TResult parseFrom(
                i_2 data,
                q extensionRegistry)
                throws c0 {
            return z.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TResult parseFrom(byte[] data)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TResult parseFrom(
                byte[] data,
                q extensionRegistry)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TResult parseFrom(InputStream input)
                throws IOException {
            return z.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static TResult parseFrom(
                InputStream input,
                q extensionRegistry)
                throws IOException {
            return z.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TResult parseDelimitedFrom(InputStream input)
                throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TResult parseDelimitedFrom(
                InputStream input,
                q extensionRegistry)
                throws IOException {
            return z.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TResult parseFrom(
                j_2 input)
                throws IOException {
            return z.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static TResult parseFrom(
                j_2 input,
                q extensionRegistry)
                throws IOException {
            return z.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TResult prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static c1<TResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface TResultOrBuilder extends
            u0 {

        @Override
        t0 getDefaultInstanceForType();

        boolean getSuccess();

        boolean hasException();

        TNativeException getException();

        @Override
        boolean isInitialized();
    }

}
