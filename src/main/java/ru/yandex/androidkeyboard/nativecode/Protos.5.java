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

    public static final class TUnicodeNormalizeRequest extends z<TUnicodeNormalizeRequest, TUnicodeNormalizeRequest.Builder> implements TUnicodeNormalizeRequestOrBuilder {
        private static final TUnicodeNormalizeRequest DEFAULT_INSTANCE;
        private static volatile c1<TUnicodeNormalizeRequest> PARSER;
        public static final int TEXT_FIELD_NUMBER = 2;
        public static final int TYPE_FIELD_NUMBER = 1;
        private String text_ = "";
        private int type_;

        public static final class Builder extends a<TUnicodeNormalizeRequest, Builder> implements TUnicodeNormalizeRequestOrBuilder {
            private Builder() {
                super(TUnicodeNormalizeRequest.DEFAULT_INSTANCE);
            }

            public Builder clearText() {
                copyOnWrite();
                ((TUnicodeNormalizeRequest) this.instance).clearText();
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((TUnicodeNormalizeRequest) this.instance).clearType();
                return this;
            }

            public String getText() {
                return this.instance.getText();
            }

            public i_2 getTextBytes() {
                return this.instance.getTextBytes();
            }

            public ENormalizationType getType() {
                return this.instance.getType();
            }

            public int getTypeValue() {
                return this.instance.getTypeValue();
            }

            public Builder setText(String str) {
                copyOnWrite();
                ((TUnicodeNormalizeRequest) this.instance).setText(str);
                return this;
            }

            public Builder setTextBytes(i_2 value) {
                copyOnWrite();
                ((TUnicodeNormalizeRequest) this.instance).setTextBytes(value);
                return this;
            }

            public Builder setType(ENormalizationType value) {
                copyOnWrite();
                ((TUnicodeNormalizeRequest) this.instance).setType(value);
                return this;
            }

            public Builder setTypeValue(int value) {
                copyOnWrite();
                ((TUnicodeNormalizeRequest) this.instance).setTypeValue(value);
                return this;
            }
        }

        static {
            TUnicodeNormalizeRequest defaultInstance = new TUnicodeNormalizeRequest();
            DEFAULT_INSTANCE = defaultInstance;
            z.registerDefaultInstance(TUnicodeNormalizeRequest.class, defaultInstance);
        }

        private TUnicodeNormalizeRequest() {
        }

        private void clearText() {
            this.text_ = getDefaultInstance().getText();
        }

        private void clearType() {
            this.type_ = 0;
        }

        public static TUnicodeNormalizeRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TUnicodeNormalizeRequest tUnicodeNormalizeRequest) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(tUnicodeNormalizeRequest);
        }

        public static TUnicodeNormalizeRequest parseDelimitedFrom(InputStream input) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TUnicodeNormalizeRequest parseDelimitedFrom(InputStream input, q extensionRegistry) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TUnicodeNormalizeRequest parseFrom(i_2 data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TUnicodeNormalizeRequest parseFrom(i_2 data, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TUnicodeNormalizeRequest parseFrom(j_2 input) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TUnicodeNormalizeRequest parseFrom(j_2 input, q extensionRegistry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TUnicodeNormalizeRequest parseFrom(InputStream input) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TUnicodeNormalizeRequest parseFrom(InputStream input, q extensionRegistry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TUnicodeNormalizeRequest parseFrom(ByteBuffer data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TUnicodeNormalizeRequest parseFrom(ByteBuffer data, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TUnicodeNormalizeRequest parseFrom(byte[] data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TUnicodeNormalizeRequest parseFrom(byte[] data, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static c1<TUnicodeNormalizeRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setText(String value) {
            value.getClass();
            this.text_ = value;
        }

        private void setTextBytes(i_2 value) {
            d.c.b.a.checkByteStringIsUtf8(value);
            this.text_ = value.Q();
        }

        private void setType(ENormalizationType value) {
            this.type_ = value.getNumber();
        }

        private void setTypeValue(int value) {
            this.type_ = value;
        }

        protected final Object dynamicMethod(f_2 method, Object arg0, Object arg1) {
            c1<TUnicodeNormalizeRequest> parser;
            switch (method) {
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"type_", "text_"};
                    return z.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u0208", objects);
                case GET_PARSER:
                    parser = PARSER;
                    if (parser == null) {
                        synchronized (TUnicodeNormalizeRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new b_2<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case NEW_MUTABLE_INSTANCE:
                    return new TUnicodeNormalizeRequest();
                case NEW_BUILDER:
                    return new Builder();
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public String getText() {
            return this.text_;
        }

        public i_2 getTextBytes() {
            return i_2.x(this.text_);
        }

        public ENormalizationType getType() {
            ENormalizationType result = ENormalizationType.forNumber(this.type_);
            return result == null ? ENormalizationType.UNRECOGNIZED : result;
        }

        public int getTypeValue() {
            return this.type_;
        }
    }

    public interface TUnicodeNormalizeRequestOrBuilder extends u0 {
        t0 getDefaultInstanceForType();

        String getText();

        i_2 getTextBytes();

        ENormalizationType getType();

        int getTypeValue();

        boolean isInitialized();
    }

    public static final class TUnicodeNormalizeResult extends z<TUnicodeNormalizeResult, TUnicodeNormalizeResult.Builder> implements TUnicodeNormalizeResultOrBuilder {
        private static final TUnicodeNormalizeResult DEFAULT_INSTANCE;
        private static volatile c1<TUnicodeNormalizeResult> PARSER;
        public static final int TEXT_FIELD_NUMBER = 1;
        private String text_ = "";

        public static final class Builder extends a<TUnicodeNormalizeResult, Builder> implements TUnicodeNormalizeResultOrBuilder {
            private Builder() {
                super(TUnicodeNormalizeResult.DEFAULT_INSTANCE);
            }

            public Builder clearText() {
                copyOnWrite();
                ((TUnicodeNormalizeResult) this.instance).clearText();
                return this;
            }

            public String getText() {
                return this.instance.getText();
            }

            public i_2 getTextBytes() {
                return this.instance.getTextBytes();
            }

            public Builder setText(String str) {
                copyOnWrite();
                ((TUnicodeNormalizeResult) this.instance).setText(str);
                return this;
            }

            public Builder setTextBytes(i_2 value) {
                copyOnWrite();
                ((TUnicodeNormalizeResult) this.instance).setTextBytes(value);
                return this;
            }
        }

        static {
            TUnicodeNormalizeResult defaultInstance = new TUnicodeNormalizeResult();
            DEFAULT_INSTANCE = defaultInstance;
            z.registerDefaultInstance(TUnicodeNormalizeResult.class, defaultInstance);
        }

        private TUnicodeNormalizeResult() {
        }

        private void clearText() {
            this.text_ = getDefaultInstance().getText();
        }

        public static TUnicodeNormalizeResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TUnicodeNormalizeResult tUnicodeNormalizeResult) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(tUnicodeNormalizeResult);
        }

        public static TUnicodeNormalizeResult parseDelimitedFrom(InputStream input) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TUnicodeNormalizeResult parseDelimitedFrom(InputStream input, q extensionRegistry) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TUnicodeNormalizeResult parseFrom(i_2 data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TUnicodeNormalizeResult parseFrom(i_2 data, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TUnicodeNormalizeResult parseFrom(j_2 input) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TUnicodeNormalizeResult parseFrom(j_2 input, q extensionRegistry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TUnicodeNormalizeResult parseFrom(InputStream input) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TUnicodeNormalizeResult parseFrom(InputStream input, q extensionRegistry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TUnicodeNormalizeResult parseFrom(ByteBuffer data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TUnicodeNormalizeResult parseFrom(ByteBuffer data, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TUnicodeNormalizeResult parseFrom(byte[] data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TUnicodeNormalizeResult parseFrom(byte[] data, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static c1<TUnicodeNormalizeResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setText(String value) {
            value.getClass();
            this.text_ = value;
        }

        private void setTextBytes(i_2 value) {
            d.c.b.a.checkByteStringIsUtf8(value);
            this.text_ = value.Q();
        }

        protected final Object dynamicMethod(f_2 method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TUnicodeNormalizeResult();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return z.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"text_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    c1<TUnicodeNormalizeResult> parser = PARSER;
                    if (parser == null) {
                        synchronized (TUnicodeNormalizeResult.class) {
                            c1<TUnicodeNormalizeResult> parser2 = PARSER;
                            parser = parser2;
                            if (parser2 == null) {
                                parser = new b_2<>(DEFAULT_INSTANCE);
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

        public String getText() {
            return this.text_;
        }

        public i_2 getTextBytes() {
            return i_2.x(this.text_);
        }
    }

    public interface TUnicodeNormalizeResultOrBuilder extends u0 {
        t0 getDefaultInstanceForType();

        String getText();

        i_2 getTextBytes();

        boolean isInitialized();
    }

}
