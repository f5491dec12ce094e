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

    public interface TSuggestEventOrBuilder extends
            u0 {

        /**
         * <code>.TNgramDistributionTrackerNativeHandle ngramTracker = 1;</code>
         * @return Whether the ngramTracker field is set.
         */
        boolean hasNgramTracker();
        /**
         * <code>.TNgramDistributionTrackerNativeHandle ngramTracker = 1;</code>
         * @return The ngramTracker.
         */
        TNgramDistributionTrackerNativeHandle getNgramTracker();

        /**
         * <code>string appName = 2;</code>
         * @return The appName.
         */
        String getAppName();
        /**
         * <code>string appName = 2;</code>
         * @return The bytes for appName.
         */
        i_2
        getAppNameBytes();

        /**
         * <code>int32 appFieldId = 3;</code>
         * @return The appFieldId.
         */
        int getAppFieldId();

        /**
         * <code>string language = 4;</code>
         * @return The language.
         */
        String getLanguage();
        /**
         * <code>string language = 4;</code>
         * @return The bytes for language.
         */
        i_2
        getLanguageBytes();

        /**
         * <code>string typedWord = 5;</code>
         * @return The typedWord.
         */
        String getTypedWord();
        /**
         * <code>string typedWord = 5;</code>
         * @return The bytes for typedWord.
         */
        i_2
        getTypedWordBytes();

        /**
         * <code>string suggestedWord = 6;</code>
         * @return The suggestedWord.
         */
        String getSuggestedWord();
        /**
         * <code>string suggestedWord = 6;</code>
         * @return The bytes for suggestedWord.
         */
        i_2
        getSuggestedWordBytes();

        /**
         * <code>.TSuggestEvent.EType type = 7;</code>
         * @return The enum numeric value on the wire for type.
         */
        int getTypeValue();
        /**
         * <code>.TSuggestEvent.EType type = 7;</code>
         * @return The type.
         */
        TSuggestEvent.EType getType();

        /**
         * <code>string context = 8;</code>
         * @return The context.
         */
        String getContext();
        /**
         * <code>string context = 8;</code>
         * @return The bytes for context.
         */
        i_2
        getContextBytes();

        /**
         * <code>bool startOfSentence = 9;</code>
         * @return The startOfSentence.
         */
        boolean getStartOfSentence();

        /**
         * <code>string source = 10;</code>
         * @return The source.
         */
        String getSource();
        /**
         * <code>string source = 10;</code>
         * @return The bytes for source.
         */
        i_2
        getSourceBytes();

        @Override
        t0 getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    /**
     * Protobuf type {@code TSuggestEvent}
     */
    public  static final class TSuggestEvent extends
            z<
                    TSuggestEvent, TSuggestEvent.Builder> implements
            TSuggestEventOrBuilder {
        private TSuggestEvent() {
            appName_ = "";
            language_ = "";
            typedWord_ = "";
            suggestedWord_ = "";
            context_ = "";
            source_ = "";
        }
        public static final int NGRAMTRACKER_FIELD_NUMBER = 1;
        private TNgramDistributionTrackerNativeHandle ngramTracker_;
        /**
         * <code>.TNgramDistributionTrackerNativeHandle ngramTracker = 1;</code>
         */
        @Override
        public boolean hasNgramTracker() {
            return ngramTracker_ != null;
        }
        /**
         * <code>.TNgramDistributionTrackerNativeHandle ngramTracker = 1;</code>
         */
        @Override
        public TNgramDistributionTrackerNativeHandle getNgramTracker() {
            return ngramTracker_ == null ? TNgramDistributionTrackerNativeHandle.getDefaultInstance() : ngramTracker_;
        }
        /**
         * <code>.TNgramDistributionTrackerNativeHandle ngramTracker = 1;</code>
         */
        private void setNgramTracker(TNgramDistributionTrackerNativeHandle value) {
            value.getClass();
            ngramTracker_ = value;
        }
        /**
         * <code>.TNgramDistributionTrackerNativeHandle ngramTracker = 1;</code>
         */
        @SuppressWarnings("ReferenceEquality")
        private void mergeNgramTracker(TNgramDistributionTrackerNativeHandle value) {
            value.getClass();
            if (ngramTracker_ != null &&
                    ngramTracker_ != TNgramDistributionTrackerNativeHandle.getDefaultInstance()) {
                ngramTracker_ =
                        TNgramDistributionTrackerNativeHandle.newBuilder(ngramTracker_).mergeFrom(value).buildPartial();
            } else {
                ngramTracker_ = value;
            }
        }
        /**
         * <code>.TNgramDistributionTrackerNativeHandle ngramTracker = 1;</code>
         */
        private void clearNgramTracker() {  ngramTracker_ = null;
        }

        public static final int APPNAME_FIELD_NUMBER = 2;
        private String appName_;
        /**
         * <code>string appName = 2;</code>
         * @return The appName.
         */
        @Override
        public String getAppName() {
            return appName_;
        }
        /**
         * <code>string appName = 2;</code>
         * @return The bytes for appName.
         */
        @Override
        public i_2
        getAppNameBytes() {
            return i_2.x(appName_);
        }
        /**
         * <code>string appName = 2;</code>
         * @param value The appName to set.
         */
        private void setAppName(
                String value) {
            value.getClass();
            appName_ = value;
        }
        /**
         * <code>string appName = 2;</code>
         */
        private void clearAppName() {
            appName_ = getDefaultInstance().getAppName();
        }
        /**
         * <code>string appName = 2;</code>
         * @param value The bytes for appName to set.
         */
        private void setAppNameBytes(
                i_2 value) {
            d.c.b.a.checkByteStringIsUtf8(value);
            appName_ = value.Q();
        }

        public static final int APPFIELDID_FIELD_NUMBER = 3;
        private int appFieldId_;
        /**
         * <code>int32 appFieldId = 3;</code>
         * @return The appFieldId.
         */
        @Override
        public int getAppFieldId() {
            return appFieldId_;
        }
        /**
         * <code>int32 appFieldId = 3;</code>
         * @param value The appFieldId to set.
         */
        private void setAppFieldId(int value) {

            appFieldId_ = value;
        }
        /**
         * <code>int32 appFieldId = 3;</code>
         */
        private void clearAppFieldId() {

            appFieldId_ = 0;
        }

        public static final int LANGUAGE_FIELD_NUMBER = 4;
        private String language_;
        /**
         * <code>string language = 4;</code>
         * @return The language.
         */
        @Override
        public String getLanguage() {
            return language_;
        }
        /**
         * <code>string language = 4;</code>
         * @return The bytes for language.
         */
        @Override
        public i_2
        getLanguageBytes() {
            return i_2.x(language_);
        }
        /**
         * <code>string language = 4;</code>
         * @param value The language to set.
         */
        private void setLanguage(
                String value) {
            value.getClass();
            language_ = value;
        }
        /**
         * <code>string language = 4;</code>
         */
        private void clearLanguage() {
            language_ = getDefaultInstance().getLanguage();
        }
        /**
         * <code>string language = 4;</code>
         * @param value The bytes for language to set.
         */
        private void setLanguageBytes(
                i_2 value) {
            d.c.b.a.checkByteStringIsUtf8(value);
            language_ = value.Q();
        }

        public static final int TYPEDWORD_FIELD_NUMBER = 5;
        private String typedWord_;
        /**
         * <code>string typedWord = 5;</code>
         * @return The typedWord.
         */
        @Override
        public String getTypedWord() {
            return typedWord_;
        }
        /**
         * <code>string typedWord = 5;</code>
         * @return The bytes for typedWord.
         */
        @Override
        public i_2
        getTypedWordBytes() {
            return i_2.x(typedWord_);
        }
        /**
         * <code>string typedWord = 5;</code>
         * @param value The typedWord to set.
         */
        private void setTypedWord(
                String value) {
            value.getClass();
            typedWord_ = value;
        }
        /**
         * <code>string typedWord = 5;</code>
         */
        private void clearTypedWord() {
            typedWord_ = getDefaultInstance().getTypedWord();
        }
        /**
         * <code>string typedWord = 5;</code>
         * @param value The bytes for typedWord to set.
         */
        private void setTypedWordBytes(
                i_2 value) {
            d.c.b.a.checkByteStringIsUtf8(value);
            typedWord_ = value.Q();
        }

        public static final int SUGGESTEDWORD_FIELD_NUMBER = 6;
        private String suggestedWord_;
        /**
         * <code>string suggestedWord = 6;</code>
         * @return The suggestedWord.
         */
        @Override
        public String getSuggestedWord() {
            return suggestedWord_;
        }
        /**
         * <code>string suggestedWord = 6;</code>
         * @return The bytes for suggestedWord.
         */
        @Override
        public i_2
        getSuggestedWordBytes() {
            return i_2.x(suggestedWord_);
        }
        /**
         * <code>string suggestedWord = 6;</code>
         * @param value The suggestedWord to set.
         */
        private void setSuggestedWord(
                String value) {
            value.getClass();
            suggestedWord_ = value;
        }
        /**
         * <code>string suggestedWord = 6;</code>
         */
        private void clearSuggestedWord() {
            suggestedWord_ = getDefaultInstance().getSuggestedWord();
        }
        /**
         * <code>string suggestedWord = 6;</code>
         * @param value The bytes for suggestedWord to set.
         */
        private void setSuggestedWordBytes(
                i_2 value) {
            d.c.b.a.checkByteStringIsUtf8(value);
            suggestedWord_ = value.Q();
        }

        public static final int TYPE_FIELD_NUMBER = 7;
        private int type_;
        /**
         * <code>.TSuggestEvent.EType type = 7;</code>
         * @return The enum numeric value on the wire for type.
         */
        @Override
        public int getTypeValue() {
            return type_;
        }
        /**
         * <code>.TSuggestEvent.EType type = 7;</code>
         * @return The type.
         */
        @Override
        public EType getType() {
            EType result = EType.forNumber(type_);
            return result == null ? EType.UNRECOGNIZED : result;
        }
        /**
         * <code>.TSuggestEvent.EType type = 7;</code>
         * @param value The enum numeric value on the wire for type to set.
         */
        private void setTypeValue(int value) {
            type_ = value;
        }
        /**
         * <code>.TSuggestEvent.EType type = 7;</code>
         * @param value The type to set.
         */
        private void setType(EType value) {
            type_ = value.getNumber();
        }
        /**
         * <code>.TSuggestEvent.EType type = 7;</code>
         */
        private void clearType() {

            type_ = 0;
        }

        public static final int CONTEXT_FIELD_NUMBER = 8;
        private String context_;
        /**
         * <code>string context = 8;</code>
         * @return The context.
         */
        @Override
        public String getContext() {
            return context_;
        }
        /**
         * <code>string context = 8;</code>
         * @return The bytes for context.
         */
        @Override
        public i_2
        getContextBytes() {
            return i_2.x(context_);
        }
        /**
         * <code>string context = 8;</code>
         * @param value The context to set.
         */
        private void setContext(
                String value) {
            value.getClass();
            context_ = value;
        }
        /**
         * <code>string context = 8;</code>
         */
        private void clearContext() {
            context_ = getDefaultInstance().getContext();
        }
        /**
         * <code>string context = 8;</code>
         * @param value The bytes for context to set.
         */
        private void setContextBytes(
                i_2 value) {
            d.c.b.a.checkByteStringIsUtf8(value);
            context_ = value.Q();
        }

        public static final int STARTOFSENTENCE_FIELD_NUMBER = 9;
        private boolean startOfSentence_;
        /**
         * <code>bool startOfSentence = 9;</code>
         * @return The startOfSentence.
         */
        @Override
        public boolean getStartOfSentence() {
            return startOfSentence_;
        }
        /**
         * <code>bool startOfSentence = 9;</code>
         * @param value The startOfSentence to set.
         */
        private void setStartOfSentence(boolean value) {

            startOfSentence_ = value;
        }
        /**
         * <code>bool startOfSentence = 9;</code>
         */
        private void clearStartOfSentence() {

            startOfSentence_ = false;
        }

        public static final int SOURCE_FIELD_NUMBER = 10;
        private String source_;
        /**
         * <code>string source = 10;</code>
         * @return The source.
         */
        @Override
        public String getSource() {
            return source_;
        }
        /**
         * <code>string source = 10;</code>
         * @return The bytes for source.
         */
        @Override
        public i_2
        getSourceBytes() {
            return i_2.x(source_);
        }
        /**
         * <code>string source = 10;</code>
         * @param value The source to set.
         */
        private void setSource(
                String value) {
            value.getClass();
            source_ = value;
        }
        /**
         * <code>string source = 10;</code>
         */
        private void clearSource() {
            source_ = getDefaultInstance().getSource();
        }
        /**
         * <code>string source = 10;</code>
         * @param value The bytes for source to set.
         */
        private void setSourceBytes(
                i_2 value) {
            d.c.b.a.checkByteStringIsUtf8(value);
            source_ = value.Q();
        }

        public static TSuggestEvent parseFrom(
                ByteBuffer data)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static TSuggestEvent parseFrom(
                ByteBuffer data,
                q extensionRegistry)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TSuggestEvent parseFrom(
                i_2 data)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static TSuggestEvent parseFrom(
                i_2 data,
                q extensionRegistry)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TSuggestEvent parseFrom(byte[] data)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static TSuggestEvent parseFrom(
                byte[] data,
                q extensionRegistry)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TSuggestEvent parseFrom(InputStream input) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static TSuggestEvent parseFrom(
                InputStream input,
                q extensionRegistry)
                throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TSuggestEvent parseDelimitedFrom(InputStream input) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static TSuggestEvent parseDelimitedFrom(
                InputStream input,
                q extensionRegistry)
                throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TSuggestEvent parseFrom(j_2 input)
                throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static TSuggestEvent parseFrom(
                j_2 input,
                q extensionRegistry)
                throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override
        protected final Object dynamicMethod(
                z.f_2 method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new TSuggestEvent();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "ngramTracker_",
                            "appName_",
                            "appFieldId_",
                            "language_",
                            "typedWord_",
                            "suggestedWord_",
                            "type_",
                            "context_",
                            "startOfSentence_",
                            "source_",
                    };
                    String info =
                            "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\t\u0002\u0208\u0003\u0004" +
                                    "\u0004\u0208\u0005\u0208\u0006\u0208\u0007\f\b\u0208\t\u0007\n\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    c1<TSuggestEvent> parser = PARSER;
                    if (parser == null) {
                        synchronized (TSuggestEvent.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new b_2<TSuggestEvent>(DEFAULT_INSTANCE);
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

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(TSuggestEvent prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code TSuggestEvent}
         */
        public static final class Builder extends
                z.a<
                        TSuggestEvent, Builder> implements
                TSuggestEventOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>.TNgramDistributionTrackerNativeHandle ngramTracker = 1;</code>
             */
            @Override
            public boolean hasNgramTracker() {
                return instance.hasNgramTracker();
            }
            /**
             * <code>.TNgramDistributionTrackerNativeHandle ngramTracker = 1;</code>
             */
            @Override
            public TNgramDistributionTrackerNativeHandle getNgramTracker() {
                return instance.getNgramTracker();
            }
            /**
             * <code>.TNgramDistributionTrackerNativeHandle ngramTracker = 1;</code>
             */
            public Builder setNgramTracker(TNgramDistributionTrackerNativeHandle value) {
                copyOnWrite();
                instance.setNgramTracker(value);
                return this;
            }
            /**
             * <code>.TNgramDistributionTrackerNativeHandle ngramTracker = 1;</code>
             */
            public Builder setNgramTracker(
                    TNgramDistributionTrackerNativeHandle.Builder builderForValue) {
                copyOnWrite();
                instance.setNgramTracker(builderForValue.build());
                return this;
            }
            /**
             * <code>.TNgramDistributionTrackerNativeHandle ngramTracker = 1;</code>
             */
            public Builder mergeNgramTracker(TNgramDistributionTrackerNativeHandle value) {
                copyOnWrite();
                instance.mergeNgramTracker(value);
                return this;
            }
            /**
             * <code>.TNgramDistributionTrackerNativeHandle ngramTracker = 1;</code>
             */
            public Builder clearNgramTracker() {  copyOnWrite();
                instance.clearNgramTracker();
                return this;
            }

            /**
             * <code>string appName = 2;</code>
             * @return The appName.
             */
            @Override
            public String getAppName() {
                return instance.getAppName();
            }
            /**
             * <code>string appName = 2;</code>
             * @return The bytes for appName.
             */
            @Override
            public i_2
            getAppNameBytes() {
                return instance.getAppNameBytes();
            }
            /**
             * <code>string appName = 2;</code>
             * @param value The appName to set.
             * @return This builder for chaining.
             */
            public Builder setAppName(
                    String value) {
                copyOnWrite();
                instance.setAppName(value);
                return this;
            }
            /**
             * <code>string appName = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearAppName() {
                copyOnWrite();
                instance.clearAppName();
                return this;
            }
            /**
             * <code>string appName = 2;</code>
             * @param value The bytes for appName to set.
             * @return This builder for chaining.
             */
            public Builder setAppNameBytes(
                    i_2 value) {
                copyOnWrite();
                instance.setAppNameBytes(value);
                return this;
            }

            /**
             * <code>int32 appFieldId = 3;</code>
             * @return The appFieldId.
             */
            @Override
            public int getAppFieldId() {
                return instance.getAppFieldId();
            }
            /**
             * <code>int32 appFieldId = 3;</code>
             * @param value The appFieldId to set.
             * @return This builder for chaining.
             */
            public Builder setAppFieldId(int value) {
                copyOnWrite();
                instance.setAppFieldId(value);
                return this;
            }
            /**
             * <code>int32 appFieldId = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearAppFieldId() {
                copyOnWrite();
                instance.clearAppFieldId();
                return this;
            }

            /**
             * <code>string language = 4;</code>
             * @return The language.
             */
            @Override
            public String getLanguage() {
                return instance.getLanguage();
            }
            /**
             * <code>string language = 4;</code>
             * @return The bytes for language.
             */
            @Override
            public i_2
            getLanguageBytes() {
                return instance.getLanguageBytes();
            }
            /**
             * <code>string language = 4;</code>
             * @param value The language to set.
             * @return This builder for chaining.
             */
            public Builder setLanguage(
                    String value) {
                copyOnWrite();
                instance.setLanguage(value);
                return this;
            }
            /**
             * <code>string language = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearLanguage() {
                copyOnWrite();
                instance.clearLanguage();
                return this;
            }
            /**
             * <code>string language = 4;</code>
             * @param value The bytes for language to set.
             * @return This builder for chaining.
             */
            public Builder setLanguageBytes(
                    i_2 value) {
                copyOnWrite();
                instance.setLanguageBytes(value);
                return this;
            }

            /**
             * <code>string typedWord = 5;</code>
             * @return The typedWord.
             */
            @Override
            public String getTypedWord() {
                return instance.getTypedWord();
            }
            /**
             * <code>string typedWord = 5;</code>
             * @return The bytes for typedWord.
             */
            @Override
            public i_2
            getTypedWordBytes() {
                return instance.getTypedWordBytes();
            }
            /**
             * <code>string typedWord = 5;</code>
             * @param value The typedWord to set.
             * @return This builder for chaining.
             */
            public Builder setTypedWord(
                    String value) {
                copyOnWrite();
                instance.setTypedWord(value);
                return this;
            }
            /**
             * <code>string typedWord = 5;</code>
             * @return This builder for chaining.
             */
            public Builder clearTypedWord() {
                copyOnWrite();
                instance.clearTypedWord();
                return this;
            }
            /**
             * <code>string typedWord = 5;</code>
             * @param value The bytes for typedWord to set.
             * @return This builder for chaining.
             */
            public Builder setTypedWordBytes(
                    i_2 value) {
                copyOnWrite();
                instance.setTypedWordBytes(value);
                return this;
            }

            /**
             * <code>string suggestedWord = 6;</code>
             * @return The suggestedWord.
             */
            @Override
            public String getSuggestedWord() {
                return instance.getSuggestedWord();
            }
            /**
             * <code>string suggestedWord = 6;</code>
             * @return The bytes for suggestedWord.
             */
            @Override
            public i_2
            getSuggestedWordBytes() {
                return instance.getSuggestedWordBytes();
            }
            /**
             * <code>string suggestedWord = 6;</code>
             * @param value The suggestedWord to set.
             * @return This builder for chaining.
             */
            public Builder setSuggestedWord(
                    String value) {
                copyOnWrite();
                instance.setSuggestedWord(value);
                return this;
            }
            /**
             * <code>string suggestedWord = 6;</code>
             * @return This builder for chaining.
             */
            public Builder clearSuggestedWord() {
                copyOnWrite();
                instance.clearSuggestedWord();
                return this;
            }
            /**
             * <code>string suggestedWord = 6;</code>
             * @param value The bytes for suggestedWord to set.
             * @return This builder for chaining.
             */
            public Builder setSuggestedWordBytes(
                    i_2 value) {
                copyOnWrite();
                instance.setSuggestedWordBytes(value);
                return this;
            }

            /**
             * <code>.TSuggestEvent.EType type = 7;</code>
             * @return The enum numeric value on the wire for type.
             */
            @Override
            public int getTypeValue() {
                return instance.getTypeValue();
            }
            /**
             * <code>.TSuggestEvent.EType type = 7;</code>
             * @param value The enum numeric value on the wire for type to set.
             * @return This builder for chaining.
             */
            public Builder setTypeValue(int value) {
                copyOnWrite();
                instance.setTypeValue(value);
                return this;
            }
            /**
             * <code>.TSuggestEvent.EType type = 7;</code>
             * @return The type.
             */
            @Override
            public EType getType() {
                return instance.getType();
            }
            /**
             * <code>.TSuggestEvent.EType type = 7;</code>
             * @param value The type to set.
             * @return This builder for chaining.
             */
            public Builder setType(EType value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }
            /**
             * <code>.TSuggestEvent.EType type = 7;</code>
             * @return This builder for chaining.
             */
            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }

            /**
             * <code>string context = 8;</code>
             * @return The context.
             */
            @Override
            public String getContext() {
                return instance.getContext();
            }
            /**
             * <code>string context = 8;</code>
             * @return The bytes for context.
             */
            @Override
            public i_2
            getContextBytes() {
                return instance.getContextBytes();
            }
            /**
             * <code>string context = 8;</code>
             * @param value The context to set.
             * @return This builder for chaining.
             */
            public Builder setContext(
                    String value) {
                copyOnWrite();
                instance.setContext(value);
                return this;
            }
            /**
             * <code>string context = 8;</code>
             * @return This builder for chaining.
             */
            public Builder clearContext() {
                copyOnWrite();
                instance.clearContext();
                return this;
            }
            /**
             * <code>string context = 8;</code>
             * @param value The bytes for context to set.
             * @return This builder for chaining.
             */
            public Builder setContextBytes(
                    i_2 value) {
                copyOnWrite();
                instance.setContextBytes(value);
                return this;
            }

            /**
             * <code>bool startOfSentence = 9;</code>
             * @return The startOfSentence.
             */
            @Override
            public boolean getStartOfSentence() {
                return instance.getStartOfSentence();
            }
            /**
             * <code>bool startOfSentence = 9;</code>
             * @param value The startOfSentence to set.
             * @return This builder for chaining.
             */
            public Builder setStartOfSentence(boolean value) {
                copyOnWrite();
                instance.setStartOfSentence(value);
                return this;
            }
            /**
             * <code>bool startOfSentence = 9;</code>
             * @return This builder for chaining.
             */
            public Builder clearStartOfSentence() {
                copyOnWrite();
                instance.clearStartOfSentence();
                return this;
            }

            /**
             * <code>string source = 10;</code>
             * @return The source.
             */
            @Override
            public String getSource() {
                return instance.getSource();
            }
            /**
             * <code>string source = 10;</code>
             * @return The bytes for source.
             */
            @Override
            public i_2
            getSourceBytes() {
                return instance.getSourceBytes();
            }
            /**
             * <code>string source = 10;</code>
             * @param value The source to set.
             * @return This builder for chaining.
             */
            public Builder setSource(
                    String value) {
                copyOnWrite();
                instance.setSource(value);
                return this;
            }
            /**
             * <code>string source = 10;</code>
             * @return This builder for chaining.
             */
            public Builder clearSource() {
                copyOnWrite();
                instance.clearSource();
                return this;
            }
            /**
             * <code>string source = 10;</code>
             * @param value The bytes for source to set.
             * @return This builder for chaining.
             */
            public Builder setSourceBytes(
                    i_2 value) {
                copyOnWrite();
                instance.setSourceBytes(value);
                return this;
            }
        }

        /**
         * Protobuf enum {@code TSuggestEvent.EType}
         */
        public enum EType
                implements b0.c_2 {
            /**
             * <code>Autocorrected = 0;</code>
             */
            Autocorrected(0),
            /**
             * <code>AutocorrectCancelled = 1;</code>
             */
            AutocorrectCancelled(1),
            /**
             * <code>SuggestionAccepted = 2;</code>
             */
            SuggestionAccepted(2),
            /**
             * <code>Swipe = 3;</code>
             */
            Swipe(3),
            /**
             * <code>SwipeAccepted = 4;</code>
             */
            SwipeAccepted(4),
            /**
             * <code>SwipeCancelled = 5;</code>
             */
            SwipeCancelled(5),
            /**
             * <code>SwipeSuggestionAccepted = 6;</code>
             */
            SwipeSuggestionAccepted(6),
            UNRECOGNIZED(-1),
            ;

            /**
             * <code>Autocorrected = 0;</code>
             */
            public static final int Autocorrected_VALUE = 0;
            /**
             * <code>AutocorrectCancelled = 1;</code>
             */
            public static final int AutocorrectCancelled_VALUE = 1;
            /**
             * <code>SuggestionAccepted = 2;</code>
             */
            public static final int SuggestionAccepted_VALUE = 2;
            /**
             * <code>Swipe = 3;</code>
             */
            public static final int Swipe_VALUE = 3;
            /**
             * <code>SwipeAccepted = 4;</code>
             */
            public static final int SwipeAccepted_VALUE = 4;
            /**
             * <code>SwipeCancelled = 5;</code>
             */
            public static final int SwipeCancelled_VALUE = 5;
            /**
             * <code>SwipeSuggestionAccepted = 6;</code>
             */
            public static final int SwipeSuggestionAccepted_VALUE = 6;


            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static EType valueOf(int value) {
                return forNumber(value);
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             */
            public static EType forNumber(int value) {
                switch (value) {
                    case 0: return Autocorrected;
                    case 1: return AutocorrectCancelled;
                    case 2: return SuggestionAccepted;
                    case 3: return Swipe;
                    case 4: return SwipeAccepted;
                    case 5: return SwipeCancelled;
                    case 6: return SwipeSuggestionAccepted;
                    default: return null;
                }
            }

            public static b0.d_2<EType>
            internalGetValueMap() {
                return internalValueMap;
            }
            private static final b0.d_2<
                    EType> internalValueMap =
                    new b0.d_2<EType>() {
                        @Override
                        public EType findValueByNumber(int number) {
                            return EType.forNumber(number);
                        }
                    };

            public static b0.e_2 internalGetVerifier() {
                return ETypeVerifier.INSTANCE;
            }

            private static final class ETypeVerifier implements
                    b0.e_2 {
                static final b0.e_2 INSTANCE = new ETypeVerifier();
                @Override
                public boolean isInRange(int number) {
                    return EType.forNumber(number) != null;
                }
            };

            private final int value;

            private EType(int value) {
                this.value = value;
            }
        }

        private static volatile c1<TSuggestEvent> PARSER;

        public static c1<TSuggestEvent> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private static final TSuggestEvent DEFAULT_INSTANCE = new TSuggestEvent();

        static {
            z.registerDefaultInstance(TSuggestEvent.class, DEFAULT_INSTANCE);
        }

        public static TSuggestEvent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }
}
