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

    public interface TEmbedderLoadingParamsOrBuilder extends u0 {
        @Override
        t0 getDefaultInstanceForType();

        long getEmbedderOffset();

        long getEmbedderSize();

        String getPath();

        i_2 getPathBytes();

        String getStatePath();

        i_2 getStatePathBytes();

        @Override
        boolean isInitialized();
    }

    public interface TEmbedderNativeHandleOrBuilder extends u0 {
        @Override
        t0 getDefaultInstanceForType();

        long getEmbedder();

        @Override
        boolean isInitialized();
    }

    public interface TEmbeddingOrBuilder extends u0 {
        @Override
        t0 getDefaultInstanceForType();

        float getValue(int index);

        int getValueCount();

        List<Float> getValueList();

        @Override
        boolean isInitialized();
    }

    public static final class TEmbedderLoadingParams extends z<TEmbedderLoadingParams, TEmbedderLoadingParams.Builder> implements TEmbedderLoadingParamsOrBuilder {
        public static final int EMBEDDEROFFSET_FIELD_NUMBER = 2;
        public static final int EMBEDDERSIZE_FIELD_NUMBER = 3;
        private static final TEmbedderLoadingParams DEFAULT_INSTANCE;
        private static volatile c1<TEmbedderLoadingParams> PARSER = null;
        public static final int PATH_FIELD_NUMBER = 1;
        public static final int STATEPATH_FIELD_NUMBER = 4;
        private long embedderOffset_;
        private long embedderSize_;
        private String path_ = "";
        private String statePath_ = "";

        public static final class Builder extends z.a<TEmbedderLoadingParams, Builder> implements TEmbedderLoadingParamsOrBuilder {
            private Builder() {
                super(TEmbedderLoadingParams.DEFAULT_INSTANCE);
            }

            @Override
            public String getPath() {
                return ((TEmbedderLoadingParams) this.instance).getPath();
            }

            @Override
            public i_2 getPathBytes() {
                return ((TEmbedderLoadingParams) this.instance).getPathBytes();
            }

            public Builder setPath(String value) {
                copyOnWrite();
                ((TEmbedderLoadingParams) this.instance).setPath(value);
                return this;
            }

            public Builder setPathBytes(i_2 value) {
                copyOnWrite();
                ((TEmbedderLoadingParams) this.instance).setPathBytes(value);
                return this;
            }

            public Builder clearPath() {
                copyOnWrite();
                ((TEmbedderLoadingParams) this.instance).clearPath();
                return this;
            }

            @Override
            public long getEmbedderOffset() {
                return ((TEmbedderLoadingParams) this.instance).getEmbedderOffset();
            }

            public Builder setEmbedderOffset(long value) {
                copyOnWrite();
                ((TEmbedderLoadingParams) this.instance).setEmbedderOffset(value);
                return this;
            }

            public Builder clearEmbedderOffset() {
                copyOnWrite();
                ((TEmbedderLoadingParams) this.instance).clearEmbedderOffset();
                return this;
            }

            @Override
            public long getEmbedderSize() {
                return ((TEmbedderLoadingParams) this.instance).getEmbedderSize();
            }

            public Builder setEmbedderSize(long value) {
                copyOnWrite();
                ((TEmbedderLoadingParams) this.instance).setEmbedderSize(value);
                return this;
            }

            public Builder clearEmbedderSize() {
                copyOnWrite();
                ((TEmbedderLoadingParams) this.instance).clearEmbedderSize();
                return this;
            }

            @Override
            public String getStatePath() {
                return ((TEmbedderLoadingParams) this.instance).getStatePath();
            }

            @Override
            public i_2 getStatePathBytes() {
                return ((TEmbedderLoadingParams) this.instance).getStatePathBytes();
            }

            public Builder setStatePath(String value) {
                copyOnWrite();
                ((TEmbedderLoadingParams) this.instance).setStatePath(value);
                return this;
            }

            public Builder setStatePathBytes(i_2 value) {
                copyOnWrite();
                ((TEmbedderLoadingParams) this.instance).setStatePathBytes(value);
                return this;
            }

            public Builder clearStatePath() {
                copyOnWrite();
                ((TEmbedderLoadingParams) this.instance).clearStatePath();
                return this;
            }
        }

        private TEmbedderLoadingParams() {
        }

        private void setPath(String value) {
            if (value != null) {
                this.path_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void setPathBytes(i_2 value) {
            d.c.b.a.checkByteStringIsUtf8(value);
            this.path_ = value.Q();
        }

        private void clearPath() {
            this.path_ = getDefaultInstance().getPath();
        }

        @Override
        public long getEmbedderOffset() {
            return this.embedderOffset_;
        }

        private void setEmbedderOffset(long value) {
            this.embedderOffset_ = value;
        }

        private void clearEmbedderOffset() {
            this.embedderOffset_ = 0;
        }

        @Override
        public long getEmbedderSize() {
            return this.embedderSize_;
        }

        private void setEmbedderSize(long value) {
            this.embedderSize_ = value;
        }

        private void clearEmbedderSize() {
            this.embedderSize_ = 0;
        }

        @Override
        public String getStatePath() {
            return this.statePath_;
        }

        @Override
        public i_2 getStatePathBytes() {
            return i_2.x(this.statePath_);
        }

        private void setStatePath(String value) {
            if (value != null) {
                this.statePath_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void setStatePathBytes(i_2 value) {
            d.c.b.a.checkByteStringIsUtf8(value);
            this.statePath_ = value.Q();
        }

        private void clearStatePath() {
            this.statePath_ = getDefaultInstance().getStatePath();
        }

        @Override
        public String getPath() {
            return this.path_;
        }

        @Override
        public i_2 getPathBytes() {
            return i_2.x(this.path_);
        }

        public static TEmbedderLoadingParams getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TEmbedderLoadingParams prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static TEmbedderLoadingParams parseFrom(ByteBuffer data) throws c0 {
            return (TEmbedderLoadingParams) z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TEmbedderLoadingParams parseFrom(ByteBuffer data, q extensionRegistry) throws c0 {
            return (TEmbedderLoadingParams) z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TEmbedderLoadingParams parseFrom(i_2 data) throws c0 {
            return (TEmbedderLoadingParams) z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TEmbedderLoadingParams parseFrom(i_2 data, q extensionRegistry) throws c0 {
            return (TEmbedderLoadingParams) z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TEmbedderLoadingParams parseFrom(byte[] data) throws c0 {
            return (TEmbedderLoadingParams) z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TEmbedderLoadingParams parseFrom(byte[] data, q extensionRegistry) throws c0 {
            return (TEmbedderLoadingParams) z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TEmbedderLoadingParams parseFrom(InputStream input) throws IOException {
            return (TEmbedderLoadingParams) z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TEmbedderLoadingParams parseFrom(InputStream input, q extensionRegistry) throws IOException {
            return (TEmbedderLoadingParams) z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TEmbedderLoadingParams parseDelimitedFrom(InputStream input) throws IOException {
            return (TEmbedderLoadingParams) z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TEmbedderLoadingParams parseDelimitedFrom(InputStream input, q extensionRegistry) throws IOException {
            return (TEmbedderLoadingParams) z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TEmbedderLoadingParams parseFrom(j_2 input) throws IOException {
            return (TEmbedderLoadingParams) z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TEmbedderLoadingParams parseFrom(j_2 input, q extensionRegistry) throws IOException {
            return (TEmbedderLoadingParams) z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override
        protected final Object dynamicMethod(z.f_2 method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TEmbedderLoadingParams();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = {"path_", "embedderOffset_", "embedderSize_", "statePath_"};
                    return z.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0002\u0003\u0002\u0004\u0208",
                            objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    // Lazily created with double-checked locking
                    c1 parser = PARSER;
                    if (parser == null) {
                        synchronized (TEmbedderLoadingParams.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new z.b_2<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            TEmbedderLoadingParams defaultInstance = new TEmbedderLoadingParams();
            DEFAULT_INSTANCE = defaultInstance;
            z.registerDefaultInstance(TEmbedderLoadingParams.class, defaultInstance);
        }

        public static c1<TEmbedderLoadingParams> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final class TEmbedderNativeHandle extends z<TEmbedderNativeHandle, TEmbedderNativeHandle.Builder> implements TEmbedderNativeHandleOrBuilder {
        private static final TEmbedderNativeHandle DEFAULT_INSTANCE;
        public static final int EMBEDDER_FIELD_NUMBER = 1;
        private static volatile c1<TEmbedderNativeHandle> PARSER;
        private long embedder_;

        public static final class Builder extends z.a<TEmbedderNativeHandle, Builder> implements TEmbedderNativeHandleOrBuilder {
            private Builder() {
                super(TEmbedderNativeHandle.DEFAULT_INSTANCE);
            }

            @Override
            public long getEmbedder() {
                return ((TEmbedderNativeHandle) this.instance).getEmbedder();
            }

            public Builder setEmbedder(long value) {
                copyOnWrite();
                ((TEmbedderNativeHandle) this.instance).setEmbedder(value);
                return this;
            }

            public Builder clearEmbedder() {
                copyOnWrite();
                ((TEmbedderNativeHandle) this.instance).clearEmbedder();
                return this;
            }
        }

        private TEmbedderNativeHandle() {
        }

        @Override
        public long getEmbedder() {
            return this.embedder_;
        }

        private void setEmbedder(long value) {
            this.embedder_ = value;
        }

        private void clearEmbedder() {
            this.embedder_ = 0;
        }

        public static TEmbedderNativeHandle getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TEmbedderNativeHandle prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static TEmbedderNativeHandle parseFrom(ByteBuffer data) throws c0 {
            return (TEmbedderNativeHandle) z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TEmbedderNativeHandle parseFrom(ByteBuffer data, q extensionRegistry) throws c0 {
            return (TEmbedderNativeHandle) z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TEmbedderNativeHandle parseFrom(i_2 data) throws c0 {
            return (TEmbedderNativeHandle) z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TEmbedderNativeHandle parseFrom(i_2 data, q extensionRegistry) throws c0 {
            return (TEmbedderNativeHandle) z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TEmbedderNativeHandle parseFrom(byte[] data) throws c0 {
            return (TEmbedderNativeHandle) z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TEmbedderNativeHandle parseFrom(byte[] data, q extensionRegistry) throws c0 {
            return (TEmbedderNativeHandle) z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TEmbedderNativeHandle parseFrom(InputStream input) throws IOException {
            return (TEmbedderNativeHandle) z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TEmbedderNativeHandle parseFrom(InputStream input, q extensionRegistry) throws IOException {
            return (TEmbedderNativeHandle) z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TEmbedderNativeHandle parseDelimitedFrom(InputStream input) throws IOException {
            return (TEmbedderNativeHandle) z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TEmbedderNativeHandle parseDelimitedFrom(InputStream input, q extensionRegistry) throws IOException {
            return (TEmbedderNativeHandle) z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TEmbedderNativeHandle parseFrom(j_2 input) throws IOException {
            return (TEmbedderNativeHandle) z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TEmbedderNativeHandle parseFrom(j_2 input, q extensionRegistry) throws IOException {
            return (TEmbedderNativeHandle) z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override
        protected final Object dynamicMethod(z.f_2 method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TEmbedderNativeHandle();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = {"embedder_"};
                    return z.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0002",
                            objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    // Lazily created with double-checked locking
                    c1 parser = PARSER;
                    if (parser == null) {
                        synchronized (TEmbedderNativeHandle.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new z.b_2<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            TEmbedderNativeHandle defaultInstance = new TEmbedderNativeHandle();
            DEFAULT_INSTANCE = defaultInstance;
            z.registerDefaultInstance(TEmbedderNativeHandle.class, defaultInstance);
        }

        public static c1<TEmbedderNativeHandle> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final class TEmbedding extends z<TEmbedding, TEmbedding.Builder> implements TEmbeddingOrBuilder {
        private static final TEmbedding DEFAULT_INSTANCE;
        private static volatile c1<TEmbedding> PARSER = null;
        public static final int VALUE_FIELD_NUMBER = 1;
        private b0.f_2 value_ = z.emptyFloatList();
        private int valueMemoizedSerializedSize = -1;

        public static final class Builder extends z.a<TEmbedding, Builder> implements TEmbeddingOrBuilder {
            private Builder() {
                super(TEmbedding.DEFAULT_INSTANCE);
            }

            @Override
            public List<Float> getValueList() {
                return Collections.unmodifiableList(((TEmbedding) this.instance).getValueList());
            }

            @Override
            public int getValueCount() {
                return ((TEmbedding) this.instance).getValueCount();
            }

            @Override
            public float getValue(int index) {
                return ((TEmbedding) this.instance).getValue(index);
            }

            public Builder setValue(int index, float value) {
                copyOnWrite();
                ((TEmbedding) this.instance).setValue(index, value);
                return this;
            }

            public Builder addValue(float value) {
                copyOnWrite();
                ((TEmbedding) this.instance).addValue(value);
                return this;
            }

            public Builder addAllValue(Iterable<? extends Float> values) {
                copyOnWrite();
                ((TEmbedding) this.instance).addAllValue(values);
                return this;
            }

            public Builder clearValue() {
                copyOnWrite();
                ((TEmbedding) this.instance).clearValue();
                return this;
            }
        }

        private TEmbedding() {
        }

        @Override
        public List<Float> getValueList() {
            return this.value_;
        }

        @Override
        public int getValueCount() {
            return this.value_.size();
        }

        @Override
        public float getValue(int index) {
            return this.value_.getFloat(index);
        }

        private void setValue(int index, float value) {
            ensureValueIsMutable();
            this.value_.h(index, value);
        }

        private void addValue(float value) {
            ensureValueIsMutable();
            this.value_.b(value);
        }

        private void addAllValue(Iterable<? extends Float> values) {
            ensureValueIsMutable();
            d.c.b.a.addAll(values, this.value_);
        }

        private void clearValue() {
            this.value_ = z.emptyFloatList();
        }

        private void ensureValueIsMutable() {
            b0.f_2 tmp = this.value_;
            if (!tmp.l()) {
                this.value_ = z.mutableCopy(tmp);
            }
        }

        public static TEmbedding getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TEmbedding prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static TEmbedding parseFrom(ByteBuffer data) throws c0 {
            return (TEmbedding) z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TEmbedding parseFrom(ByteBuffer data, q extensionRegistry) throws c0 {
            return (TEmbedding) z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TEmbedding parseFrom(i_2 data) throws c0 {
            return (TEmbedding) z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TEmbedding parseFrom(i_2 data, q extensionRegistry) throws c0 {
            return (TEmbedding) z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TEmbedding parseFrom(byte[] data) throws c0 {
            return (TEmbedding) z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TEmbedding parseFrom(byte[] data, q extensionRegistry) throws c0 {
            return (TEmbedding) z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TEmbedding parseFrom(InputStream input) throws IOException {
            return (TEmbedding) z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TEmbedding parseFrom(InputStream input, q extensionRegistry) throws IOException {
            return (TEmbedding) z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TEmbedding parseDelimitedFrom(InputStream input) throws IOException {
            return (TEmbedding) z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TEmbedding parseDelimitedFrom(InputStream input, q extensionRegistry) throws IOException {
            return (TEmbedding) z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TEmbedding parseFrom(j_2 input) throws IOException {
            return (TEmbedding) z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TEmbedding parseFrom(j_2 input, q extensionRegistry) throws IOException {
            return (TEmbedding) z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override
        protected final Object dynamicMethod(z.f_2 method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TEmbedding();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = {"value_"};
                    return z.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001$", objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    // Lazily created with double-checked locking
                    c1 parser = PARSER;
                    if (parser == null) {
                        synchronized (TEmbedding.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new z.b_2<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            TEmbedding defaultInstance = new TEmbedding();
            DEFAULT_INSTANCE = defaultInstance;
            z.registerDefaultInstance(TEmbedding.class, defaultInstance);
        }

        public static c1<TEmbedding> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

}
