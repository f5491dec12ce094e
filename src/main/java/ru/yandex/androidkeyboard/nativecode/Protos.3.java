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

    public interface THasherResultOrBuilder extends u0 {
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
        private static final THasherResult DEFAULT_INSTANCE = new THasherResult();
        private static volatile c1<THasherResult> PARSER;

        public static final class Builder extends z.a<THasherResult, Builder> implements THasherResultOrBuilder {
            private Builder() {
                super(THasherResult.DEFAULT_INSTANCE);
            }

            public Builder clearEncryptedResult() {
                copyOnWrite();
                ((THasherResult) this.instance).clearEncryptedResult();
                return this;
            }

            public Builder clearHashedResult() {
                copyOnWrite();
                ((THasherResult) this.instance).clearHashedResult();
                return this;
            }

            public Builder clearObfuscatedResult() {
                copyOnWrite();
                ((THasherResult) this.instance).clearObfuscatedResult();
                return this;
            }

            public Builder clearResult() {
                copyOnWrite();
                ((THasherResult) this.instance).clearResult();
                return this;
            }

            @Override
            public TEncryptedResult getEncryptedResult() {
                return this.instance.getEncryptedResult();
            }

            @Override
            public THashedResult getHashedResult() {
                return this.instance.getHashedResult();
            }

            @Override
            public TObfuscatedResult getObfuscatedResult() {
                return this.instance.getObfuscatedResult();
            }

            @Override
            public ResultCase getResultCase() {
                return this.instance.getResultCase();
            }

            @Override
            public boolean hasEncryptedResult() {
                return this.instance.hasEncryptedResult();
            }

            @Override
            public boolean hasHashedResult() {
                return this.instance.hasHashedResult();
            }

            @Override
            public boolean hasObfuscatedResult() {
                return this.instance.hasObfuscatedResult();
            }

            public Builder mergeEncryptedResult(TEncryptedResult value) {
                copyOnWrite();
                ((THasherResult) this.instance).mergeEncryptedResult(value);
                return this;
            }

            public Builder mergeHashedResult(THashedResult value) {
                copyOnWrite();
                ((THasherResult) this.instance).mergeHashedResult(value);
                return this;
            }

            public Builder mergeObfuscatedResult(TObfuscatedResult value) {
                copyOnWrite();
                ((THasherResult) this.instance).mergeObfuscatedResult(value);
                return this;
            }

            public Builder setEncryptedResult(TEncryptedResult.Builder builderForValue) {
                copyOnWrite();
                ((THasherResult) this.instance).setEncryptedResult(builderForValue.build());
                return this;
            }

            public Builder setEncryptedResult(TEncryptedResult value) {
                copyOnWrite();
                ((THasherResult) this.instance).setEncryptedResult(value);
                return this;
            }

            public Builder setHashedResult(THashedResult.Builder builderForValue) {
                copyOnWrite();
                ((THasherResult) this.instance).setHashedResult(builderForValue.build());
                return this;
            }

            public Builder setHashedResult(THashedResult value) {
                copyOnWrite();
                ((THasherResult) this.instance).setHashedResult(value);
                return this;
            }

            public Builder setObfuscatedResult(TObfuscatedResult.Builder builderForValue) {
                copyOnWrite();
                ((THasherResult) this.instance).setObfuscatedResult(builderForValue.build());
                return this;
            }

            public Builder setObfuscatedResult(TObfuscatedResult value) {
                copyOnWrite();
                ((THasherResult) this.instance).setObfuscatedResult(value);
                return this;
            }
        }

        public static final class TEncryptedResult extends z<TEncryptedResult, TEncryptedResult.Builder> implements TEncryptedResultOrBuilder {
            private static final TEncryptedResult DEFAULT_INSTANCE = new TEncryptedResult();
            private static volatile c1<TEncryptedResult> PARSER = null;
            public static final int VALUE_FIELD_NUMBER = 1;
            private String value_ = "";

            public static final class Builder extends z.a<TEncryptedResult, Builder> implements TEncryptedResultOrBuilder {
                private Builder() {
                    super(TEncryptedResult.DEFAULT_INSTANCE);
                }

                public Builder clearValue() {
                    copyOnWrite();
                    ((TEncryptedResult) this.instance).clearValue();
                    return this;
                }

                @Override
                public String getValue() {
                    return this.instance.getValue();
                }

                @Override
                public i_2 getValueBytes() {
                    return this.instance.getValueBytes();
                }

                public Builder setValue(String value) {
                    copyOnWrite();
                    ((TEncryptedResult) this.instance).setValue(value);
                    return this;
                }

                public Builder setValueBytes(i_2 value) {
                    copyOnWrite();
                    ((TEncryptedResult) this.instance).setValueBytes(value);
                    return this;
                }
            }

            static {
                z.registerDefaultInstance(TEncryptedResult.class, DEFAULT_INSTANCE);
            }

            private TEncryptedResult() {
            }

            private void clearValue() {
                this.value_ = getDefaultInstance().getValue();
            }

            public static TEncryptedResult getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(TEncryptedResult prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static TEncryptedResult parseDelimitedFrom(InputStream input) throws IOException {
                return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static TEncryptedResult parseDelimitedFrom(InputStream input, q extensionRegistry) throws IOException {
                return z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static TEncryptedResult parseFrom(i_2 data2) throws c0 {
                return z.parseFrom(DEFAULT_INSTANCE, data2);
            }

            public static TEncryptedResult parseFrom(i_2 data2, q extensionRegistry) throws c0 {
                return z.parseFrom(DEFAULT_INSTANCE, data2, extensionRegistry);
            }

            public static TEncryptedResult parseFrom(j_2 input) throws IOException {
                return z.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static TEncryptedResult parseFrom(j_2 input, q extensionRegistry) throws IOException {
                return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static TEncryptedResult parseFrom(InputStream input) throws IOException {
                return z.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static TEncryptedResult parseFrom(InputStream input, q extensionRegistry) throws IOException {
                return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static TEncryptedResult parseFrom(ByteBuffer data2) throws c0 {
                return z.parseFrom(DEFAULT_INSTANCE, data2);
            }

            public static TEncryptedResult parseFrom(ByteBuffer data2, q extensionRegistry) throws c0 {
                return z.parseFrom(DEFAULT_INSTANCE, data2, extensionRegistry);
            }

            public static TEncryptedResult parseFrom(byte[] data2) throws c0 {
                return z.parseFrom(DEFAULT_INSTANCE, data2);
            }

            public static TEncryptedResult parseFrom(byte[] data2, q extensionRegistry) throws c0 {
                return z.parseFrom(DEFAULT_INSTANCE, data2, extensionRegistry);
            }

            public static c1<TEncryptedResult> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            private void setValue(String value) {
                value.getClass();
                this.value_ = value;
            }

            private void setValueBytes(i_2 value) {
                d.c.b.a.checkByteStringIsUtf8(value);
                this.value_ = value.Q();
            }

            @Override
            protected final Object dynamicMethod(z.f_2 method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new TEncryptedResult();
                    case NEW_BUILDER:
                        return new Builder();
                    case BUILD_MESSAGE_INFO:
                        return z.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", new Object[]{"value_"});
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        c1<TEncryptedResult> parser = PARSER;
                        if (parser == null) {
                            synchronized (TEncryptedResult.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new z.b_2<>(DEFAULT_INSTANCE);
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

            @Override
            public String getValue() {
                return this.value_;
            }

            @Override
            public i_2 getValueBytes() {
                return i_2.x(this.value_);
            }
        }

        public interface TEncryptedResultOrBuilder extends u0 {
            @Override
            t0 getDefaultInstanceForType();

            String getValue();

            i_2 getValueBytes();

            @Override
            boolean isInitialized();
        }

        public static final class THashedResult extends z<THashedResult, THashedResult.Builder> implements THashedResultOrBuilder {
            private static final THashedResult DEFAULT_INSTANCE = new THashedResult();
            public static final int HASH_FIELD_NUMBER = 1;
            private static volatile c1<THashedResult> PARSER = null;
            public static final int TYPE_FIELD_NUMBER = 2;
            private String hash_ = "";
            private int type_;

            public static final class Builder extends z.a<THashedResult, Builder> implements THashedResultOrBuilder {
                private Builder() {
                    super(THashedResult.DEFAULT_INSTANCE);
                }

                public Builder clearHash() {
                    copyOnWrite();
                    ((THashedResult) this.instance).clearHash();
                    return this;
                }

                public Builder clearType() {
                    copyOnWrite();
                    ((THashedResult) this.instance).clearType();
                    return this;
                }

                @Override
                public String getHash() {
                    return this.instance.getHash();
                }

                @Override
                public i_2 getHashBytes() {
                    return this.instance.getHashBytes();
                }

                @Override
                public EFieldType getType() {
                    return this.instance.getType();
                }

                @Override
                public int getTypeValue() {
                    return this.instance.getTypeValue();
                }

                public Builder setHash(String value) {
                    copyOnWrite();
                    ((THashedResult) this.instance).setHash(value);
                    return this;
                }

                public Builder setHashBytes(i_2 value) {
                    copyOnWrite();
                    ((THashedResult) this.instance).setHashBytes(value);
                    return this;
                }

                public Builder setType(EFieldType value) {
                    copyOnWrite();
                    ((THashedResult) this.instance).setType(value);
                    return this;
                }

                public Builder setTypeValue(int value) {
                    copyOnWrite();
                    ((THashedResult) this.instance).setTypeValue(value);
                    return this;
                }
            }

            static {
                z.registerDefaultInstance(THashedResult.class, DEFAULT_INSTANCE);
            }

            private THashedResult() {
            }

            private void clearHash() {
                this.hash_ = getDefaultInstance().getHash();
            }

            private void clearType() {
                this.type_ = 0;
            }

            public static THashedResult getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(THashedResult prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static THashedResult parseDelimitedFrom(InputStream input) throws IOException {
                return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static THashedResult parseDelimitedFrom(InputStream input, q extensionRegistry) throws IOException {
                return z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static THashedResult parseFrom(i_2 data2) throws c0 {
                return z.parseFrom(DEFAULT_INSTANCE, data2);
            }

            public static THashedResult parseFrom(i_2 data2, q extensionRegistry) throws c0 {
                return z.parseFrom(DEFAULT_INSTANCE, data2, extensionRegistry);
            }

            public static THashedResult parseFrom(j_2 input) throws IOException {
                return z.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static THashedResult parseFrom(j_2 input, q extensionRegistry) throws IOException {
                return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static THashedResult parseFrom(InputStream input) throws IOException {
                return z.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static THashedResult parseFrom(InputStream input, q extensionRegistry) throws IOException {
                return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static THashedResult parseFrom(ByteBuffer data2) throws c0 {
                return z.parseFrom(DEFAULT_INSTANCE, data2);
            }

            public static THashedResult parseFrom(ByteBuffer data2, q extensionRegistry) throws c0 {
                return z.parseFrom(DEFAULT_INSTANCE, data2, extensionRegistry);
            }

            public static THashedResult parseFrom(byte[] data2) throws c0 {
                return z.parseFrom(DEFAULT_INSTANCE, data2);
            }

            public static THashedResult parseFrom(byte[] data2, q extensionRegistry) throws c0 {
                return z.parseFrom(DEFAULT_INSTANCE, data2, extensionRegistry);
            }

            public static c1<THashedResult> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            private void setHash(String value) {
                value.getClass();
                this.hash_ = value;
            }

            private void setHashBytes(i_2 value) {
                d.c.b.a.checkByteStringIsUtf8(value);
                this.hash_ = value.Q();
            }

            private void setType(EFieldType value) {
                this.type_ = value.getNumber();
            }

            private void setTypeValue(int value) {
                this.type_ = value;
            }

            @Override
            protected final Object dynamicMethod(z.f_2 method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new THashedResult();
                    case NEW_BUILDER:
                        return new Builder();
                    case BUILD_MESSAGE_INFO:
                        return z.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\f", new Object[]{"hash_", "type_"});
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        c1<THashedResult> parser = PARSER;
                        if (parser == null) {
                            synchronized (THashedResult.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new z.b_2<>(DEFAULT_INSTANCE);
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

            @Override
            public String getHash() {
                return this.hash_;
            }

            @Override
            public i_2 getHashBytes() {
                return i_2.x(this.hash_);
            }

            @Override
            public EFieldType getType() {
                EFieldType result = EFieldType.forNumber(this.type_);
                return result == null ? EFieldType.UNRECOGNIZED : result;
            }

            @Override
            public int getTypeValue() {
                return this.type_;
            }
        }

        public interface THashedResultOrBuilder extends u0 {
            @Override
            t0 getDefaultInstanceForType();

            String getHash();

            i_2 getHashBytes();

            EFieldType getType();

            int getTypeValue();

            @Override
            boolean isInitialized();
        }

        public static final class TObfuscatedResult extends z<TObfuscatedResult, TObfuscatedResult.Builder> implements TObfuscatedResultOrBuilder {
            private static final TObfuscatedResult DEFAULT_INSTANCE = new TObfuscatedResult();
            private static volatile c1<TObfuscatedResult> PARSER = null;
            public static final int VALUE_FIELD_NUMBER = 1;
            private String value_ = "";

            public static final class Builder extends z.a<TObfuscatedResult, Builder> implements TObfuscatedResultOrBuilder {
                private Builder() {
                    super(TObfuscatedResult.DEFAULT_INSTANCE);
                }

                public Builder clearValue() {
                    copyOnWrite();
                    ((TObfuscatedResult) this.instance).clearValue();
                    return this;
                }

                @Override
                public String getValue() {
                    return this.instance.getValue();
                }

                @Override
                public i_2 getValueBytes() {
                    return this.instance.getValueBytes();
                }

                public Builder setValue(String value) {
                    copyOnWrite();
                    ((TObfuscatedResult) this.instance).setValue(value);
                    return this;
                }

                public Builder setValueBytes(i_2 value) {
                    copyOnWrite();
                    ((TObfuscatedResult) this.instance).setValueBytes(value);
                    return this;
                }
            }

            static {
                z.registerDefaultInstance(TObfuscatedResult.class, DEFAULT_INSTANCE);
            }

            private TObfuscatedResult() {
            }

            private void clearValue() {
                this.value_ = getDefaultInstance().getValue();
            }

            public static TObfuscatedResult getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(TObfuscatedResult prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static TObfuscatedResult parseDelimitedFrom(InputStream input) throws IOException {
                return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static TObfuscatedResult parseDelimitedFrom(InputStream input, q extensionRegistry) throws IOException {
                return z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static TObfuscatedResult parseFrom(i_2 data2) throws c0 {
                return z.parseFrom(DEFAULT_INSTANCE, data2);
            }

            public static TObfuscatedResult parseFrom(i_2 data2, q extensionRegistry) throws c0 {
                return z.parseFrom(DEFAULT_INSTANCE, data2, extensionRegistry);
            }

            public static TObfuscatedResult parseFrom(j_2 input) throws IOException {
                return z.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static TObfuscatedResult parseFrom(j_2 input, q extensionRegistry) throws IOException {
                return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static TObfuscatedResult parseFrom(InputStream input) throws IOException {
                return z.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static TObfuscatedResult parseFrom(InputStream input, q extensionRegistry) throws IOException {
                return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static TObfuscatedResult parseFrom(ByteBuffer data2) throws c0 {
                return z.parseFrom(DEFAULT_INSTANCE, data2);
            }

            public static TObfuscatedResult parseFrom(ByteBuffer data2, q extensionRegistry) throws c0 {
                return z.parseFrom(DEFAULT_INSTANCE, data2, extensionRegistry);
            }

            public static TObfuscatedResult parseFrom(byte[] data2) throws c0 {
                return z.parseFrom(DEFAULT_INSTANCE, data2);
            }

            public static TObfuscatedResult parseFrom(byte[] data2, q extensionRegistry) throws c0 {
                return z.parseFrom(DEFAULT_INSTANCE, data2, extensionRegistry);
            }

            public static c1<TObfuscatedResult> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            private void setValue(String value) {
                value.getClass();
                this.value_ = value;
            }

            private void setValueBytes(i_2 value) {
                d.c.b.a.checkByteStringIsUtf8(value);
                this.value_ = value.Q();
            }

            @Override
            protected final Object dynamicMethod(z.f_2 method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new TObfuscatedResult();
                    case NEW_BUILDER:
                        return new Builder();
                    case BUILD_MESSAGE_INFO:
                        return z.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", new Object[]{"value_"});
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        c1<TObfuscatedResult> parser = PARSER;
                        if (parser == null) {
                            synchronized (TObfuscatedResult.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new z.b_2<>(DEFAULT_INSTANCE);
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

            @Override
            public String getValue() {
                return this.value_;
            }

            @Override
            public i_2 getValueBytes() {
                return i_2.x(this.value_);
            }
        }

        public interface TObfuscatedResultOrBuilder extends u0 {
            @Override
            t0 getDefaultInstanceForType();

            String getValue();

            i_2 getValueBytes();

            @Override
            boolean isInitialized();
        }

        public enum ResultCase {
            HASHEDRESULT(1),
            ENCRYPTEDRESULT(2),
            OBFUSCATEDRESULT(3),
            RESULT_NOT_SET(0);
            
            private final int value;

            private ResultCase(int value2) {
                this.value = value2;
            }

            public static ResultCase forNumber(int value2) {
                if (value2 == 0) {
                    return RESULT_NOT_SET;
                }
                if (value2 == 1) {
                    return HASHEDRESULT;
                }
                if (value2 == 2) {
                    return ENCRYPTEDRESULT;
                }
                if (value2 != 3) {
                    return null;
                }
                return OBFUSCATEDRESULT;
            }

            @Deprecated
            public static ResultCase valueOf(int value2) {
                return forNumber(value2);
            }

            public int getNumber() {
                return this.value;
            }
        }
    }
}
