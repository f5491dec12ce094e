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

public final class Protos {
    public interface TNgramDistributionTrackerPatchOrBuilder extends u0 {
        @Override // d.c.b.u0
        t0 getDefaultInstanceForType();

        TNgramDistributionTrackerNativeHandle getHandle();

        String getLocale();

        i_2 getLocaleBytes();

        String getToken();

        i_2 getTokenBytes();

        TNgramDistributionTrackerPatch.EType getType();

        int getTypeValue();

        boolean hasHandle();

        @Override // d.c.b.u0
        boolean isInitialized();
    }

    public static final class TNgramDistributionTrackerPatch extends z<TNgramDistributionTrackerPatch, TNgramDistributionTrackerPatch.Builder> implements TNgramDistributionTrackerPatchOrBuilder {
        public static final int HANDLE_FIELD_NUMBER = 1;
        public static final int LOCALE_FIELD_NUMBER = 4;
        private static volatile c1<TNgramDistributionTrackerPatch> PARSER = null;
        public static final int TOKEN_FIELD_NUMBER = 3;
        public static final int TYPE_FIELD_NUMBER = 2;
        private static final TNgramDistributionTrackerPatch DEFAULT_INSTANCE = new TNgramDistributionTrackerPatch();
        private TNgramDistributionTrackerNativeHandle handle_;
        private int type_;
        private String token_ = "";
        private String locale_ = "";

        private TNgramDistributionTrackerPatch() {
        }

        public static final class Builder extends z.a<TNgramDistributionTrackerPatch, Builder> implements TNgramDistributionTrackerPatchOrBuilder {
            private Builder() {
                super(TNgramDistributionTrackerPatch.DEFAULT_INSTANCE);
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TNgramDistributionTrackerPatchOrBuilder
            public boolean hasHandle() {
                return ((TNgramDistributionTrackerPatch) this.instance).hasHandle();
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TNgramDistributionTrackerPatchOrBuilder
            public TNgramDistributionTrackerNativeHandle getHandle() {
                return ((TNgramDistributionTrackerPatch) this.instance).getHandle();
            }

            public Builder setHandle(TNgramDistributionTrackerNativeHandle value) {
                copyOnWrite();
                ((TNgramDistributionTrackerPatch) this.instance).setHandle(value);
                return this;
            }

            public Builder setHandle(TNgramDistributionTrackerNativeHandle.Builder builderForValue) {
                copyOnWrite();
                ((TNgramDistributionTrackerPatch) this.instance).setHandle(builderForValue.build());
                return this;
            }

            public Builder mergeHandle(TNgramDistributionTrackerNativeHandle value) {
                copyOnWrite();
                ((TNgramDistributionTrackerPatch) this.instance).mergeHandle(value);
                return this;
            }

            public Builder clearHandle() {
                copyOnWrite();
                ((TNgramDistributionTrackerPatch) this.instance).clearHandle();
                return this;
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TNgramDistributionTrackerPatchOrBuilder
            public int getTypeValue() {
                return ((TNgramDistributionTrackerPatch) this.instance).getTypeValue();
            }

            public Builder setTypeValue(int value) {
                copyOnWrite();
                ((TNgramDistributionTrackerPatch) this.instance).setTypeValue(value);
                return this;
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TNgramDistributionTrackerPatchOrBuilder
            public EType getType() {
                return ((TNgramDistributionTrackerPatch) this.instance).getType();
            }

            public Builder setType(EType value) {
                copyOnWrite();
                ((TNgramDistributionTrackerPatch) this.instance).setType(value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((TNgramDistributionTrackerPatch) this.instance).clearType();
                return this;
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TNgramDistributionTrackerPatchOrBuilder
            public String getToken() {
                return ((TNgramDistributionTrackerPatch) this.instance).getToken();
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TNgramDistributionTrackerPatchOrBuilder
            public i_2 getTokenBytes() {
                return ((TNgramDistributionTrackerPatch) this.instance).getTokenBytes();
            }

            public Builder setToken(String value) {
                copyOnWrite();
                ((TNgramDistributionTrackerPatch) this.instance).setToken(value);
                return this;
            }

            public Builder setTokenBytes(i_2 value) {
                copyOnWrite();
                ((TNgramDistributionTrackerPatch) this.instance).setTokenBytes(value);
                return this;
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TNgramDistributionTrackerPatchOrBuilder
            public String getLocale() {
                return ((TNgramDistributionTrackerPatch) this.instance).getLocale();
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TNgramDistributionTrackerPatchOrBuilder
            public i_2 getLocaleBytes() {
                return ((TNgramDistributionTrackerPatch) this.instance).getLocaleBytes();
            }

            public Builder setLocale(String value) {
                copyOnWrite();
                ((TNgramDistributionTrackerPatch) this.instance).setLocale(value);
                return this;
            }

            public Builder setLocaleBytes(i_2 value) {
                copyOnWrite();
                ((TNgramDistributionTrackerPatch) this.instance).setLocaleBytes(value);
                return this;
            }
        }

        public enum EType implements b0.c_2 {
            String(0),
            Mixed(1),
            UNRECOGNIZED(-1);
            
            public static final int Mixed_VALUE = 1;
            public static final int String_VALUE = 0;
            private static final b0.d_2<EType> internalValueMap = new b0.d_2<EType>() {
                @Override
                public EType findValueByNumber(int number) {
                    return EType.forNumber(number);
                }
            };
            private final int value;

            @Override // d.c.b.b0.c_2
            public final int getNumber() {
                if (this != UNRECOGNIZED) {
                    return this.value;
                }
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }

            @Deprecated
            public static EType valueOf(int value2) {
                return forNumber(value2);
            }

            public static EType forNumber(int value2) {
                if (value2 == 0) {
                    return String;
                }
                if (value2 != 1) {
                    return null;
                }
                return Mixed;
            }

            public static b0.d_2<EType> internalGetValueMap() {
                return internalValueMap;
            }

            private static final class ETypeVerifier implements b0.e_2 {
                static final b0.e_2 INSTANCE = new ETypeVerifier();

                @Override // d.c.b.b0.e_2
                public boolean isInRange(int number) {
                    return EType.forNumber(number) != null;
                }
            }

            public static b0.e_2 internalGetVerifier() {
                return ETypeVerifier.INSTANCE;
            }

            private EType(int value2) {
                this.value = value2;
            }
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TNgramDistributionTrackerPatchOrBuilder
        public boolean hasHandle() {
            return this.handle_ != null;
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TNgramDistributionTrackerPatchOrBuilder
        public TNgramDistributionTrackerNativeHandle getHandle() {
            TNgramDistributionTrackerNativeHandle tNgramDistributionTrackerNativeHandle = this.handle_;
            return tNgramDistributionTrackerNativeHandle == null ? TNgramDistributionTrackerNativeHandle.getDefaultInstance() : tNgramDistributionTrackerNativeHandle;
        }

        private void setHandle(TNgramDistributionTrackerNativeHandle value) {
            value.getClass();
            this.handle_ = value;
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

        private void clearHandle() {
            this.handle_ = null;
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TNgramDistributionTrackerPatchOrBuilder
        public int getTypeValue() {
            return this.type_;
        }

        private void setTypeValue(int value) {
            this.type_ = value;
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TNgramDistributionTrackerPatchOrBuilder
        public EType getType() {
            EType result = EType.forNumber(this.type_);
            return result == null ? EType.UNRECOGNIZED : result;
        }

        private void setType(EType value) {
            this.type_ = value.getNumber();
        }

        private void clearType() {
            this.type_ = 0;
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TNgramDistributionTrackerPatchOrBuilder
        public String getToken() {
            return this.token_;
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TNgramDistributionTrackerPatchOrBuilder
        public i_2 getTokenBytes() {
            return i_2.x(this.token_);
        }

        private void setToken(String value) {
            value.getClass();
            this.token_ = value;
        }

        private void setTokenBytes(i_2 value) {
            d.c.b.a.checkByteStringIsUtf8(value);
            this.token_ = value.Q();
        }

        private void clearToken() {
            this.token_ = getDefaultInstance().getToken();
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TNgramDistributionTrackerPatchOrBuilder
        public String getLocale() {
            return this.locale_;
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TNgramDistributionTrackerPatchOrBuilder
        public i_2 getLocaleBytes() {
            return i_2.x(this.locale_);
        }

        private void setLocale(String value) {
            value.getClass();
            this.locale_ = value;
        }

        private void setLocaleBytes(i_2 value) {
            d.c.b.a.checkByteStringIsUtf8(value);
            this.locale_ = value.Q();
        }

        private void clearLocale() {
            this.locale_ = getDefaultInstance().getLocale();
        }

        public static TNgramDistributionTrackerPatch getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static c1<TNgramDistributionTrackerPatch> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TNgramDistributionTrackerPatch prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static TNgramDistributionTrackerPatch parseDelimitedFrom(InputStream input) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TNgramDistributionTrackerPatch parseDelimitedFrom(InputStream input, q extensionRegistry) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TNgramDistributionTrackerPatch parseFrom(i_2 data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TNgramDistributionTrackerPatch parseFrom(i_2 data, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TNgramDistributionTrackerPatch parseFrom(j_2 input) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TNgramDistributionTrackerPatch parseFrom(j_2 input, q extensionRegistry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TNgramDistributionTrackerPatch parseFrom(InputStream input) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TNgramDistributionTrackerPatch parseFrom(InputStream input, q extensionRegistry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TNgramDistributionTrackerPatch parseFrom(ByteBuffer data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TNgramDistributionTrackerPatch parseFrom(ByteBuffer data, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TNgramDistributionTrackerPatch parseFrom(byte[] data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TNgramDistributionTrackerPatch parseFrom(byte[] data, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        @Override // d.c.b.z
        protected final Object dynamicMethod(z.f_2 method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TNgramDistributionTrackerPatch();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return z.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002\f\u0003\u0208\u0004\u0208", new Object[]{"handle_", "type_", "token_", "locale_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    c1<TNgramDistributionTrackerPatch> parser = PARSER;
                    if (parser == null) {
                        synchronized (TNgramDistributionTrackerPatch.class) {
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

        static {
            z.registerDefaultInstance(TNgramDistributionTrackerPatch.class, DEFAULT_INSTANCE);
        }
    }

    public interface TNgramDistributionTrackerParametersOrBuilder extends u0 {
        @Override // d.c.b.u0
        t0 getDefaultInstanceForType();

        int getMaxNgramsToStore();

        int getMaxSecondsForSession();

        int getMaxSecondsToStoreState();

        int getOrder();

        String getStateFileName();

        i_2 getStateFileNameBytes();

        @Override // d.c.b.u0
        boolean isInitialized();
    }

    public static final class TNgramDistributionTrackerParameters extends z<TNgramDistributionTrackerParameters, TNgramDistributionTrackerParameters.Builder> implements TNgramDistributionTrackerParametersOrBuilder {
        public static final int MAXNGRAMSTOSTORE_FIELD_NUMBER = 3;
        public static final int MAXSECONDSFORSESSION_FIELD_NUMBER = 4;
        public static final int MAXSECONDSTOSTORESTATE_FIELD_NUMBER = 2;
        public static final int ORDER_FIELD_NUMBER = 1;
        private static volatile c1<TNgramDistributionTrackerParameters> PARSER = null;
        public static final int STATEFILENAME_FIELD_NUMBER = 5;
        private static final TNgramDistributionTrackerParameters DEFAULT_INSTANCE = new TNgramDistributionTrackerParameters();
        private int maxNgramsToStore_;
        private int maxSecondsForSession_;
        private int maxSecondsToStoreState_;
        private int order_;
        private String stateFileName_ = "";

        private TNgramDistributionTrackerParameters() {
        }

        public static final class Builder extends z.a<TNgramDistributionTrackerParameters, Builder> implements TNgramDistributionTrackerParametersOrBuilder {
            private Builder() {
                super(TNgramDistributionTrackerParameters.DEFAULT_INSTANCE);
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TNgramDistributionTrackerParametersOrBuilder
            public int getOrder() {
                return ((TNgramDistributionTrackerParameters) this.instance).getOrder();
            }

            public Builder setOrder(int value) {
                copyOnWrite();
                ((TNgramDistributionTrackerParameters) this.instance).setOrder(value);
                return this;
            }

            public Builder clearOrder() {
                copyOnWrite();
                ((TNgramDistributionTrackerParameters) this.instance).clearOrder();
                return this;
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TNgramDistributionTrackerParametersOrBuilder
            public int getMaxSecondsToStoreState() {
                return ((TNgramDistributionTrackerParameters) this.instance).getMaxSecondsToStoreState();
            }

            public Builder setMaxSecondsToStoreState(int value) {
                copyOnWrite();
                ((TNgramDistributionTrackerParameters) this.instance).setMaxSecondsToStoreState(value);
                return this;
            }

            public Builder clearMaxSecondsToStoreState() {
                copyOnWrite();
                ((TNgramDistributionTrackerParameters) this.instance).clearMaxSecondsToStoreState();
                return this;
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TNgramDistributionTrackerParametersOrBuilder
            public int getMaxNgramsToStore() {
                return ((TNgramDistributionTrackerParameters) this.instance).getMaxNgramsToStore();
            }

            public Builder setMaxNgramsToStore(int value) {
                copyOnWrite();
                ((TNgramDistributionTrackerParameters) this.instance).setMaxNgramsToStore(value);
                return this;
            }

            public Builder clearMaxNgramsToStore() {
                copyOnWrite();
                ((TNgramDistributionTrackerParameters) this.instance).clearMaxNgramsToStore();
                return this;
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TNgramDistributionTrackerParametersOrBuilder
            public int getMaxSecondsForSession() {
                return ((TNgramDistributionTrackerParameters) this.instance).getMaxSecondsForSession();
            }

            public Builder setMaxSecondsForSession(int value) {
                copyOnWrite();
                ((TNgramDistributionTrackerParameters) this.instance).setMaxSecondsForSession(value);
                return this;
            }

            public Builder clearMaxSecondsForSession() {
                copyOnWrite();
                ((TNgramDistributionTrackerParameters) this.instance).clearMaxSecondsForSession();
                return this;
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TNgramDistributionTrackerParametersOrBuilder
            public String getStateFileName() {
                return ((TNgramDistributionTrackerParameters) this.instance).getStateFileName();
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TNgramDistributionTrackerParametersOrBuilder
            public i_2 getStateFileNameBytes() {
                return ((TNgramDistributionTrackerParameters) this.instance).getStateFileNameBytes();
            }

            public Builder setStateFileName(String value) {
                copyOnWrite();
                ((TNgramDistributionTrackerParameters) this.instance).setStateFileName(value);
                return this;
            }

            public Builder setStateFileNameBytes(i_2 value) {
                copyOnWrite();
                ((TNgramDistributionTrackerParameters) this.instance).setStateFileNameBytes(value);
                return this;
            }
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TNgramDistributionTrackerParametersOrBuilder
        public int getOrder() {
            return this.order_;
        }

        private void setOrder(int value) {
            this.order_ = value;
        }

        private void clearOrder() {
            this.order_ = 0;
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TNgramDistributionTrackerParametersOrBuilder
        public int getMaxSecondsToStoreState() {
            return this.maxSecondsToStoreState_;
        }

        private void setMaxSecondsToStoreState(int value) {
            this.maxSecondsToStoreState_ = value;
        }

        private void clearMaxSecondsToStoreState() {
            this.maxSecondsToStoreState_ = 0;
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TNgramDistributionTrackerParametersOrBuilder
        public int getMaxNgramsToStore() {
            return this.maxNgramsToStore_;
        }

        private void setMaxNgramsToStore(int value) {
            this.maxNgramsToStore_ = value;
        }

        private void clearMaxNgramsToStore() {
            this.maxNgramsToStore_ = 0;
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TNgramDistributionTrackerParametersOrBuilder
        public int getMaxSecondsForSession() {
            return this.maxSecondsForSession_;
        }

        private void setMaxSecondsForSession(int value) {
            this.maxSecondsForSession_ = value;
        }

        private void clearMaxSecondsForSession() {
            this.maxSecondsForSession_ = 0;
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TNgramDistributionTrackerParametersOrBuilder
        public String getStateFileName() {
            return this.stateFileName_;
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TNgramDistributionTrackerParametersOrBuilder
        public i_2 getStateFileNameBytes() {
            return i_2.x(this.stateFileName_);
        }

        private void setStateFileName(String value) {
            value.getClass();
            this.stateFileName_ = value;
        }

        private void setStateFileNameBytes(i_2 value) {
            d.c.b.a.checkByteStringIsUtf8(value);
            this.stateFileName_ = value.Q();
        }

        private void clearStateFileName() {
            this.stateFileName_ = getDefaultInstance().getStateFileName();
        }

        public static TNgramDistributionTrackerParameters getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static c1<TNgramDistributionTrackerParameters> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TNgramDistributionTrackerParameters prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static TNgramDistributionTrackerParameters parseDelimitedFrom(InputStream input) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TNgramDistributionTrackerParameters parseDelimitedFrom(InputStream input, q extensionRegistry) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TNgramDistributionTrackerParameters parseFrom(i_2 data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TNgramDistributionTrackerParameters parseFrom(i_2 data, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TNgramDistributionTrackerParameters parseFrom(j_2 input) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TNgramDistributionTrackerParameters parseFrom(j_2 input, q extensionRegistry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TNgramDistributionTrackerParameters parseFrom(InputStream input) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TNgramDistributionTrackerParameters parseFrom(InputStream input, q extensionRegistry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TNgramDistributionTrackerParameters parseFrom(ByteBuffer data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TNgramDistributionTrackerParameters parseFrom(ByteBuffer data, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TNgramDistributionTrackerParameters parseFrom(byte[] data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TNgramDistributionTrackerParameters parseFrom(byte[] data, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        @Override // d.c.b.z
        protected final Object dynamicMethod(z.f_2 method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TNgramDistributionTrackerParameters();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return z.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u0208", new Object[]{"order_", "maxSecondsToStoreState_", "maxNgramsToStore_", "maxSecondsForSession_", "stateFileName_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    c1<TNgramDistributionTrackerParameters> parser = PARSER;
                    if (parser == null) {
                        synchronized (TNgramDistributionTrackerParameters.class) {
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

        static {
            z.registerDefaultInstance(TNgramDistributionTrackerParameters.class, DEFAULT_INSTANCE);
        }
    }
}
