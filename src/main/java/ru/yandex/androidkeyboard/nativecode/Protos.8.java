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

    public interface TVoiceCommandOrBuilder extends u0 {
        String getText();

        i_2 getTextBytes();

        int getActionIdValue();

        EFieldActionId getActionId();

        @Override
        t0 getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class TVoiceCommand extends z<TVoiceCommand,
            TVoiceCommand.Builder> implements TVoiceCommandOrBuilder {
        public static final int TEXT_FIELD_NUMBER = 1;
        public static final int ACTIONID_FIELD_NUMBER = 2;
        private static final TVoiceCommand DEFAULT_INSTANCE;
        private static volatile c1<TVoiceCommand> PARSER;
        private String text_;
        private int actionId_;

        private TVoiceCommand() {
            this.text_ = "";
        }

        private void clearText() {
            this.text_ = getDefaultInstance().getText();
        }

        private void setText(String value) {
            if (value != null) {
                this.text_ = value;
            } else {
                throw null;
            }
        }

        @Override
        public String getText() {
            return this.text_;
        }

        private void setTextBytes(i_2 value) {
            d.c.b.a.checkByteStringIsUtf8(value);
            this.text_ = value.Q();
        }

        @Override
        public i_2 getTextBytes() {
            return i_2.x(this.text_);
        }

        private void setActionIdValue(int value) {
            this.actionId_ = value;
        }

        private void setActionId(EFieldActionId value) {
            this.actionId_ = value.getNumber();
        }

        @Override
        public int getActionIdValue() {
            return this.actionId_;
        }

        @Override
        public EFieldActionId getActionId() {
            EFieldActionId result = EFieldActionId.forNumber(this.actionId_);
            return result == null ? EFieldActionId.UNRECOGNIZED: result;
        }

        private void clearActionId() {
            this.actionId_ = 0;
        }

        public static TVoiceCommand getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TVoiceCommand prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static TVoiceCommand parseDelimitedFrom(InputStream input) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TVoiceCommand parseDelimitedFrom(InputStream input, q extensionRegistry)
                throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TVoiceCommand parseFrom(i_2 data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TVoiceCommand parseFrom(i_2 data, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TVoiceCommand parseFrom(j_2 input) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TVoiceCommand parseFrom(j_2 input, q extensionRegistry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TVoiceCommand parseFrom(InputStream input) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TVoiceCommand parseFrom(InputStream input, q extensionRegistry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TVoiceCommand parseFrom(ByteBuffer data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TVoiceCommand parseFrom(ByteBuffer data, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TVoiceCommand parseFrom(byte[] data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TVoiceCommand parseFrom(byte[] data, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static c1<TVoiceCommand> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(z.f_2 method, Object arg1, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new TVoiceCommand();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object []objects = new Object[]{"text_", "actionId_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\f",
                            objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    c1<TVoiceCommand> parser = PARSER;
                    if (parser == null) {
                        synchronized(TVoiceCommand.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new z.b_2<>(DEFAULT_INSTANCE);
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

        static {
            TVoiceCommand defaultInstance = new TVoiceCommand();
            DEFAULT_INSTANCE = defaultInstance;
            z.registerDefaultInstance(TVoiceCommand.class, defaultInstance);
        }

        public static final class Builder extends z.a<TVoiceCommand,
                Builder> implements TVoiceCommandOrBuilder {
            private Builder() {
                super(TVoiceCommand.DEFAULT_INSTANCE);
            }

            public Builder clearText() {
                copyOnWrite();
                ((TVoiceCommand) this.instance).clearText();
                return this;
            }

            public Builder setText(String value) {
                copyOnWrite();
                ((TVoiceCommand) this.instance).setText(value);
                return this;
            }

            public String getText() {
                return ((TVoiceCommand) this.instance).getText();
            }

            public Builder setTextBytes(i_2 value) {
                copyOnWrite();
                ((TVoiceCommand) this.instance).setTextBytes(value);
                return this;
            }

            public i_2 getTextBytes() {
                return ((TVoiceCommand) this.instance).getTextBytes();
            }

            public Builder setActionIdValue(int value) {
                copyOnWrite();
                ((TVoiceCommand) this.instance).setActionIdValue(value);
                return this;
            }

            public int getActionIdValue() {
                return ((TVoiceCommand) this.instance).getActionIdValue();
            }

            public Builder setActionId(EFieldActionId value) {
                copyOnWrite();
                ((TVoiceCommand) this.instance).setActionId(value);
                return this;
            }

            public EFieldActionId getActionId() {
                return ((TVoiceCommand) this.instance).getActionId();
            }

            public Builder clearActionId() {
                copyOnWrite();
                ((TVoiceCommand) this.instance).clearActionId();
                return this;
            }
        }
    }

    public interface TNewVoiceSessionRequestOrBuilder extends u0 {
        boolean hasDictionary();

        TDictionaryNativeHandle getDictionary();

        int getVoiceCommandsModeValue();

        TNewVoiceSessionRequest.EVoiceCommandsMode getVoiceCommandsMode();

        int getFieldActionIdValue();

        EFieldActionId getFieldActionId();

        @Override
        t0 getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class TNewVoiceSessionRequest extends z<TNewVoiceSessionRequest,
            TNewVoiceSessionRequest.Builder> implements TNewVoiceSessionRequestOrBuilder {
        public static final int DICTIONARY_FIELD_NUMBER = 1;
        public static final int VOICECOMMANDSMODE_FIELD_NUMBER = 2;
        public static final int FIELDACTIONID_FIELD_NUMBER = 3;
        private static final TNewVoiceSessionRequest DEFAULT_INSTANCE;
        private static volatile c1<TNewVoiceSessionRequest> PARSER;
        private TDictionaryNativeHandle dictionary_;
        private int voiceCommandsMode_;
        private int fieldActionId_;

        private TNewVoiceSessionRequest() {
        }

        @Override
        public boolean hasDictionary() {
            return this.dictionary_ != null;
        }

        @Override
        public TDictionaryNativeHandle getDictionary() {
            return this.dictionary_ == null ?
                    TDictionaryNativeHandle.getDefaultInstance() : this.dictionary_;
        }

        private void setDictionary(TDictionaryNativeHandle value) {
            if (value != null) {
                this.dictionary_ = value;
            } else {
                throw null;
            }
        }


        private void mergeDictionary(TDictionaryNativeHandle value) {
            if (value == null) {
                throw null;
            }
            if (this.dictionary_ != null &&
                    this.dictionary_ != TDictionaryNativeHandle.getDefaultInstance()) {
                this.dictionary_ = TDictionaryNativeHandle.newBuilder(this.dictionary_)
                        .mergeFrom(value)
                        .buildPartial();
            } else {
                this.dictionary_ = value;
            }
        }

        private void clearDictionary() {
            this.dictionary_ = null;
        }

        private void setVoiceCommandsModeValue(int value) {
            this.voiceCommandsMode_ = value;
        }

        private void setVoiceCommandsMode(EVoiceCommandsMode value) {
            this.voiceCommandsMode_ = value.getNumber();
        }

        @Override
        public int getVoiceCommandsModeValue() {
            return this.voiceCommandsMode_;
        }

        @Override
        public EVoiceCommandsMode getVoiceCommandsMode() {
            EVoiceCommandsMode result = EVoiceCommandsMode.forNumber(this.voiceCommandsMode_);
            return result == null ? EVoiceCommandsMode.UNRECOGNIZED : result;
        }

        private void clearVoiceCommandsMode() {
            this.voiceCommandsMode_ = 0;
        }

        private void setFieldActionIdValue(int value) {
            this.fieldActionId_ = value;
        }

        private void setFieldActionId(EFieldActionId value) {
            this.fieldActionId_ = value.getNumber();
        }

        @Override
        public int getFieldActionIdValue() {
            return this.fieldActionId_;
        }

        @Override
        public EFieldActionId getFieldActionId() {
            EFieldActionId result = EFieldActionId.forNumber(this.fieldActionId_);
            return result == null ? EFieldActionId.UNRECOGNIZED : result;
        }

        private void clearFieldActionId() {
            this.fieldActionId_ = 0;
        }

        public static TNewVoiceSessionRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TNewVoiceSessionRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static TNewVoiceSessionRequest parseDelimitedFrom(InputStream input) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TNewVoiceSessionRequest parseDelimitedFrom(InputStream input, q extensionRegistry)
                throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TNewVoiceSessionRequest parseFrom(i_2 data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TNewVoiceSessionRequest parseFrom(i_2 data, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TNewVoiceSessionRequest parseFrom(j_2 input) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TNewVoiceSessionRequest parseFrom(j_2 input, q extensionRegistry)
                throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TNewVoiceSessionRequest parseFrom(InputStream input) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TNewVoiceSessionRequest parseFrom(InputStream input, q extensionRegistry)
                throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TNewVoiceSessionRequest parseFrom(ByteBuffer data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TNewVoiceSessionRequest parseFrom(ByteBuffer data, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TNewVoiceSessionRequest parseFrom(byte[] data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TNewVoiceSessionRequest parseFrom(byte[] data, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static c1<TNewVoiceSessionRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(z.f_2 method, Object arg1,
                Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new TNewVoiceSessionRequest();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                        "dictionary_",
                        "voiceCommandsMode_",
                        "fieldActionId_",
                    };
                    return newMessageInfo(
                            DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000" +
                                    "\u0000\u0000\u0001\t\u0002\f\u0003\f", objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    c1<TNewVoiceSessionRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (TNewVoiceSessionRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new z.b_2<>(DEFAULT_INSTANCE);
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

        static {
            TNewVoiceSessionRequest defaultInstance = new TNewVoiceSessionRequest();
            DEFAULT_INSTANCE = defaultInstance;
            z.registerDefaultInstance(
                    TNewVoiceSessionRequest.class, defaultInstance);
        }

        public enum EVoiceCommandsMode implements b0.c_2 {
            VCM_Disable(0),
            VCM_CompleteOnly(1),
            VCM_Partial(2),
            UNRECOGNIZED(-1);

            public static final int VCM_Disable_VALUE = 0;
            public static final int VCM_CompleteOnly_VALUE = 1;
            public static final int VCM_Partial_VALUE = 2;
            private static final b0.d_2<EVoiceCommandsMode>
                    internalValueMap =
                    new b0.d_2<EVoiceCommandsMode>() {
                        public EVoiceCommandsMode findValueByNumber(int number) {
                            return EVoiceCommandsMode.forNumber(number);
                        }
                    };

            private final int value;

            private EVoiceCommandsMode(int value) {
                this.value = value;
            }

            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }

                return this.value;
            }

            @Deprecated
            public static EVoiceCommandsMode valueOf(int value) {
                return forNumber(value);
            }

            public static EVoiceCommandsMode forNumber(int value) {
                switch (value) {
                    case 0:
                        return VCM_Disable;
                    case 1:
                        return VCM_CompleteOnly;
                    case 2:
                        return VCM_Partial;
                    default:
                        return null;
                }
            }

            public static b0.d_2<EVoiceCommandsMode>
                    internalGetValueMap() {
                return internalValueMap;
            }

            public static b0.e_2 internalGetVerifier() {
                return EVoiceCommandsModeVerifier.INSTANCE;
            }

            private static final class EVoiceCommandsModeVerifier
                    implements b0.e_2 {
                static final b0.e_2 INSTANCE =
                        new EVoiceCommandsModeVerifier();

                public boolean isInRange(int number) {
                    return EVoiceCommandsMode.forNumber(number) != null;
                }
            }

        }

        public static final class Builder extends z.a<TNewVoiceSessionRequest,
                Builder> implements TNewVoiceSessionRequestOrBuilder {
            private Builder() {
                super(TNewVoiceSessionRequest.DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasDictionary() {
                return ((TNewVoiceSessionRequest) this.instance).hasDictionary();
            }

            @Override
            public TDictionaryNativeHandle getDictionary() {
                return ((TNewVoiceSessionRequest) this.instance).getDictionary();
            }

            public Builder setDictionary(TDictionaryNativeHandle value) {
                copyOnWrite();
                ((TNewVoiceSessionRequest) this.instance).setDictionary(value);
                return this;
            }

            public Builder setDictionary(TDictionaryNativeHandle.Builder builderForValue) {
                copyOnWrite();
                ((TNewVoiceSessionRequest) this.instance).setDictionary(builderForValue.build());
                return this;
            }

            public Builder mergeDictionary(TDictionaryNativeHandle value) {
                copyOnWrite();
                ((TNewVoiceSessionRequest) this.instance).mergeDictionary(value);
                return this;
            }

            public Builder clearDictionary() {
                copyOnWrite();
                ((TNewVoiceSessionRequest) this.instance).clearDictionary();
                return this;
            }


            public Builder setVoiceCommandsModeValue(int value) {
                copyOnWrite();
                ((TNewVoiceSessionRequest) this.instance).setVoiceCommandsModeValue(value);
                return this;
            }

            public int getVoiceCommandsModeValue() {
                return ((TNewVoiceSessionRequest) this.instance).getVoiceCommandsModeValue();
            }

            public Builder setVoiceCommandsMode(EVoiceCommandsMode value) {
                copyOnWrite();
                ((TNewVoiceSessionRequest) this.instance).setVoiceCommandsMode(value);
                return this;
            }

            public EVoiceCommandsMode getVoiceCommandsMode() {
                return ((TNewVoiceSessionRequest) this.instance).getVoiceCommandsMode();
            }

            public Builder clearVoiceCommandsMode() {
                copyOnWrite();
                ((TNewVoiceSessionRequest) this.instance).clearVoiceCommandsMode();
                return this;
            }

            public Builder setFieldActionIdValue(int value) {
                copyOnWrite();
                ((TNewVoiceSessionRequest) this.instance).setFieldActionIdValue(value);
                return this;
            }

            @Override
            public int getFieldActionIdValue() {
                return ((TNewVoiceSessionRequest) this.instance).getFieldActionIdValue();
            }

            public Builder setFieldActionId(EFieldActionId value) {
                copyOnWrite();
                ((TNewVoiceSessionRequest) this.instance).setFieldActionId(value);
                return this;
            }

            @Override
            public EFieldActionId getFieldActionId() {
                return ((TNewVoiceSessionRequest) this.instance).getFieldActionId();
            }

            public Builder clearFieldActionId() {
                copyOnWrite();
                ((TNewVoiceSessionRequest) this.instance).clearFieldActionId();
                return this;
            }

        }
    }
}
