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
    public interface TNgramDistributionTrackerByteStateOrBuilder extends u0 {
        @Override
        t0 getDefaultInstanceForType();

        i_2 getState();

        @Override
        boolean isInitialized();
    }

    public interface TNgramDistributionTrackerPackageNameOrBuilder extends u0 {
        @Override
        t0 getDefaultInstanceForType();

        TNgramDistributionTrackerNativeHandle getHandle();
        String getPackageName();
        i_2 getPackageNameBytes();
        boolean hasHandle();

        @Override
        boolean isInitialized();
    }

    public static final class TNgramDistributionTrackerByteState extends z<TNgramDistributionTrackerByteState, TNgramDistributionTrackerByteState.Builder> implements TNgramDistributionTrackerByteStateOrBuilder {
        private static final TNgramDistributionTrackerByteState DEFAULT_INSTANCE = new TNgramDistributionTrackerByteState();
        private static volatile c1<TNgramDistributionTrackerByteState> PARSER;
        public static final int STATE_FIELD_NUMBER = 1;
        private i_2 state_ = i_2.c;

        static {
            z.registerDefaultInstance(TNgramDistributionTrackerByteState.class, DEFAULT_INSTANCE);
        }

        private TNgramDistributionTrackerByteState() {
        }

        private void clearState() {
            this.state_ = getDefaultInstance().getState();
        }

        public static TNgramDistributionTrackerByteState getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TNgramDistributionTrackerByteState message) {
            return DEFAULT_INSTANCE.createBuilder(message);
        }

        public static TNgramDistributionTrackerByteState parseDelimitedFrom(InputStream input) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TNgramDistributionTrackerByteState parseDelimitedFrom(InputStream input, q extensionRegistry) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TNgramDistributionTrackerByteState parseFrom(i_2 data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TNgramDistributionTrackerByteState parseFrom(i_2 data, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TNgramDistributionTrackerByteState parseFrom(j_2 input) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TNgramDistributionTrackerByteState parseFrom(j_2 input, q extensionRegistry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TNgramDistributionTrackerByteState parseFrom(InputStream input) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TNgramDistributionTrackerByteState parseFrom(InputStream input, q extensionRegistry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TNgramDistributionTrackerByteState parseFrom(ByteBuffer data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TNgramDistributionTrackerByteState parseFrom(ByteBuffer data, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TNgramDistributionTrackerByteState parseFrom(byte[] data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TNgramDistributionTrackerByteState parseFrom(byte[] data, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static c1<TNgramDistributionTrackerByteState> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setState(i_2 value) {
            value.getClass();
            this.state_ = value;
        }

        @Override
        protected final Object dynamicMethod(z.f_2 method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TNgramDistributionTrackerByteState();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return z.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\n", new Object[]{"state_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    c1<TNgramDistributionTrackerByteState> parser = PARSER;
                    if (parser == null) {
                        synchronized (TNgramDistributionTrackerByteState.class) {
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

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TNgramDistributionTrackerByteStateOrBuilder
        public i_2 getState() {
            return this.state_;
        }

        public static final class Builder extends z.a<TNgramDistributionTrackerByteState, Builder> implements TNgramDistributionTrackerByteStateOrBuilder {
            private Builder() {
                super(TNgramDistributionTrackerByteState.DEFAULT_INSTANCE);
            }

            public Builder clearState() {
                copyOnWrite();
                ((TNgramDistributionTrackerByteState) this.instance).clearState();
                return this;
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TNgramDistributionTrackerByteStateOrBuilder
            public i_2 getState() {
                return ((TNgramDistributionTrackerByteState) this.instance).getState();
            }

            public Builder setState(i_2 value) {
                copyOnWrite();
                ((TNgramDistributionTrackerByteState) this.instance).setState(value);
                return this;
            }
        }
    }

    public static final class TNgramDistributionTrackerPackageName extends z<TNgramDistributionTrackerPackageName, TNgramDistributionTrackerPackageName.Builder> implements TNgramDistributionTrackerPackageNameOrBuilder {
        private static final TNgramDistributionTrackerPackageName DEFAULT_INSTANCE = new TNgramDistributionTrackerPackageName();
        public static final int HANDLE_FIELD_NUMBER = 1;
        private static volatile c1<TNgramDistributionTrackerPackageName> PARSER;
        public static final int PACKAGENAME_FIELD_NUMBER = 2;
        private TNgramDistributionTrackerNativeHandle handle_;
        private String packageName_ = "";

        static {
            z.registerDefaultInstance(TNgramDistributionTrackerPackageName.class, DEFAULT_INSTANCE);
        }

        private TNgramDistributionTrackerPackageName() {
        }

        private void clearHandle() {
            this.handle_ = null;
        }

        private void clearPackageName() {
            this.packageName_ = getDefaultInstance().getPackageName();
        }

        public static TNgramDistributionTrackerPackageName getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeHandle(TNgramDistributionTrackerNativeHandle value) {
            value.getClass();
            TNgramDistributionTrackerNativeHandle tNgramDistributionTrackerNativeHandle = this.handle_;
            if (tNgramDistributionTrackerNativeHandle == null || tNgramDistributionTrackerNativeHandle == TNgramDistributionTrackerNativeHandle.getDefaultInstance()) {
                this.handle_ = value;
            } else {
                this.handle_ = TNgramDistributionTrackerNativeHandle.newBuilder(this.handle_).mergeFrom(value).buildPartial();
            }
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TNgramDistributionTrackerPackageName message) {
            return DEFAULT_INSTANCE.createBuilder(message);
        }

        public static TNgramDistributionTrackerPackageName parseDelimitedFrom(InputStream input) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TNgramDistributionTrackerPackageName parseDelimitedFrom(InputStream input, q extensionRegistry) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TNgramDistributionTrackerPackageName parseFrom(i_2 data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TNgramDistributionTrackerPackageName parseFrom(i_2 data, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TNgramDistributionTrackerPackageName parseFrom(j_2 input) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TNgramDistributionTrackerPackageName parseFrom(j_2 input, q extensionRegistry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TNgramDistributionTrackerPackageName parseFrom(InputStream input) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TNgramDistributionTrackerPackageName parseFrom(InputStream input, q extensionRegistry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TNgramDistributionTrackerPackageName parseFrom(ByteBuffer data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TNgramDistributionTrackerPackageName parseFrom(ByteBuffer data, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TNgramDistributionTrackerPackageName parseFrom(byte[] data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TNgramDistributionTrackerPackageName parseFrom(byte[] data, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static c1<TNgramDistributionTrackerPackageName> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setHandle(TNgramDistributionTrackerNativeHandle value) {
            value.getClass();
            this.handle_ = value;
        }

        private void setPackageName(String value) {
            value.getClass();
            this.packageName_ = value;
        }

        private void setPackageNameBytes(i_2 value) {
            d.c.b.a.checkByteStringIsUtf8(value);
            this.packageName_ = value.Q();
        }

        @Override
        protected final Object dynamicMethod(z.f_2 method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TNgramDistributionTrackerPackageName();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return z.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u0208", new Object[]{"handle_", "packageName_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    c1<TNgramDistributionTrackerPackageName> parser = PARSER;
                    if (parser == null) {
                        synchronized (TNgramDistributionTrackerPackageName.class) {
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

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TNgramDistributionTrackerPackageNameOrBuilder
        public TNgramDistributionTrackerNativeHandle getHandle() {
            TNgramDistributionTrackerNativeHandle tNgramDistributionTrackerNativeHandle = this.handle_;
            return tNgramDistributionTrackerNativeHandle == null ? TNgramDistributionTrackerNativeHandle.getDefaultInstance() : tNgramDistributionTrackerNativeHandle;
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TNgramDistributionTrackerPackageNameOrBuilder
        public String getPackageName() {
            return this.packageName_;
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TNgramDistributionTrackerPackageNameOrBuilder
        public i_2 getPackageNameBytes() {
            return i_2.x(this.packageName_);
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TNgramDistributionTrackerPackageNameOrBuilder
        public boolean hasHandle() {
            return this.handle_ != null;
        }

        public static final class Builder extends z.a<TNgramDistributionTrackerPackageName, Builder> implements TNgramDistributionTrackerPackageNameOrBuilder {
            private Builder() {
                super(TNgramDistributionTrackerPackageName.DEFAULT_INSTANCE);
            }

            public Builder clearHandle() {
                copyOnWrite();
                ((TNgramDistributionTrackerPackageName) this.instance).clearHandle();
                return this;
            }

            public Builder clearPackageName() {
                copyOnWrite();
                ((TNgramDistributionTrackerPackageName) this.instance).clearPackageName();
                return this;
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TNgramDistributionTrackerPackageNameOrBuilder
            public TNgramDistributionTrackerNativeHandle getHandle() {
                return ((TNgramDistributionTrackerPackageName) this.instance).getHandle();
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TNgramDistributionTrackerPackageNameOrBuilder
            public String getPackageName() {
                return ((TNgramDistributionTrackerPackageName) this.instance).getPackageName();
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TNgramDistributionTrackerPackageNameOrBuilder
            public i_2 getPackageNameBytes() {
                return ((TNgramDistributionTrackerPackageName) this.instance).getPackageNameBytes();
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TNgramDistributionTrackerPackageNameOrBuilder
            public boolean hasHandle() {
                return ((TNgramDistributionTrackerPackageName) this.instance).hasHandle();
            }

            public Builder mergeHandle(TNgramDistributionTrackerNativeHandle value) {
                copyOnWrite();
                ((TNgramDistributionTrackerPackageName) this.instance).mergeHandle(value);
                return this;
            }

            public Builder setHandle(TNgramDistributionTrackerNativeHandle.Builder builderForValue) {
                copyOnWrite();
                ((TNgramDistributionTrackerPackageName) this.instance).setHandle(builderForValue.build());
                return this;
            }

            public Builder setHandle(TNgramDistributionTrackerNativeHandle value) {
                copyOnWrite();
                ((TNgramDistributionTrackerPackageName) this.instance).setHandle(value);
                return this;
            }

            public Builder setPackageName(String value) {
                copyOnWrite();
                ((TNgramDistributionTrackerPackageName) this.instance).setPackageName(value);
                return this;
            }

            public Builder setPackageNameBytes(i_2 value) {
                copyOnWrite();
                ((TNgramDistributionTrackerPackageName) this.instance).setPackageNameBytes(value);
                return this;
            }
        }
    }
}
