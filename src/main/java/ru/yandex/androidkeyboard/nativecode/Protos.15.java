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

/**
 * Protobuf messages of the native input model.
 */
public final class Protos {

    /**
     * Result of an input model update.
     */
    public static final class TInputModelUpdateResult extends
            z<TInputModelUpdateResult, TInputModelUpdateResult.Builder>
            implements TInputModelUpdateResultOrBuilder {
        private static final TInputModelUpdateResult DEFAULT_INSTANCE;
        public static final int POISONED_FIELD_NUMBER = 1;
        private static volatile c1<TInputModelUpdateResult> PARSER;
        private boolean poisoned_;

        /**
         * Protos builder class
         */
        public static final class Builder extends z.a<
                TInputModelUpdateResult,
                Builder
                > implements TInputModelUpdateResultOrBuilder {
            /*
             * Creates new instance.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * Clears {@code poisoned} field
             */
            public Builder clearPoisoned() {
                copyOnWrite();
                ((TInputModelUpdateResult) instance).clearPoisoned();
                return this;
            }

            /**
             * Get {@code poisoned} field
             */
            @Override
            public boolean getPoisoned() {
                return ((TInputModelUpdateResult) instance).getPoisoned();
            }

            /**
             * Sets {@code poisoned} field
             */
            public Builder setPoisoned(boolean value) {
                copyOnWrite();
                ((TInputModelUpdateResult) instance).setPoisoned(value);
                return this;
            }
        }

        /*
         * Private constructor. Restricts class instantiation.
         */
        private TInputModelUpdateResult() {
        }

        /*
         * Sets {@code poisoned} to {@code false}
         */
        private void clearPoisoned() {
            this.poisoned_ = false;
        }

        /**
         * Returns default instance
         */
        public static TInputModelUpdateResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Creates builder instance.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        /**
         * Creates builder instance with given {@code prototype} message as
         * instance.
         */
        public static Builder newBuilder(
                TInputModelUpdateResult prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static TInputModelUpdateResult parseDelimitedFrom(
                InputStream input) throws IOException {
            return (TInputModelUpdateResult) z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TInputModelUpdateResult parseDelimitedFrom(
                InputStream input,
                q extensionRegistry)
                throws IOException {
            return (TInputModelUpdateResult) z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TInputModelUpdateResult parseFrom(i_2 data) throws c0 {
            return (TInputModelUpdateResult) z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TInputModelUpdateResult parseFrom(
                i_2 data,
                q extensionRegistry) throws c0 {
            return (TInputModelUpdateResult) z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TInputModelUpdateResult parseFrom(j_2 input) throws IOException {
            return (TInputModelUpdateResult) z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TInputModelUpdateResult parseFrom(
                j_2 input,
                q extensionRegistry)
                throws IOException {
            return (TInputModelUpdateResult) z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TInputModelUpdateResult parseFrom(InputStream input) throws IOException {
            return (TInputModelUpdateResult) z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TInputModelUpdateResult parseFrom(
                InputStream input,
                q extensionRegistry)
                throws IOException {
            return (TInputModelUpdateResult) z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TInputModelUpdateResult parseFrom(ByteBuffer data) throws c0 {
            return (TInputModelUpdateResult) z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TInputModelUpdateResult parseFrom(
                ByteBuffer data,
                q extensionRegistry) throws c0 {
            return (TInputModelUpdateResult) z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TInputModelUpdateResult parseFrom(byte[] data) throws c0 {
            return (TInputModelUpdateResult) z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TInputModelUpdateResult parseFrom(
                byte[] data,
                q extensionRegistry) throws c0 {
            return (TInputModelUpdateResult) z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static c1<TInputModelUpdateResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /*
         * Sets {@code poisoned} to {@code value}
         */
        private void setPoisoned(boolean value) {
            this.poisoned_ = value;
        }

        @Override
        protected final Object dynamicMethod(
                z.f_2 method,
                Object arg1,
                Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TInputModelUpdateResult();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(
                            DEFAULT_INSTANCE,
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007",
                            new Object[]{"poisoned_"}
                    );
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    c1<TInputModelUpdateResult> parser = PARSER;
                    if (parser == null) {
                        synchronized (TInputModelUpdateResult.class) {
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
        public boolean getPoisoned() {
            return this.poisoned_;
        }
        static {
            TInputModelUpdateResult defaultInstance = new TInputModelUpdateResult();
            DEFAULT_INSTANCE = defaultInstance;
            z.registerDefaultInstance(TInputModelUpdateResult.class, defaultInstance);
        }
    }

    /**
     * {@link TInputModelUpdateResult}'s get-interface.
     */
    public interface TInputModelUpdateResultOrBuilder extends u0 {
        /**
         * Returns default instance for this type.
         */
        @Override
        t0 getDefaultInstanceForType();

        /**
         * Get {@code poisoned} field.
         */
        boolean getPoisoned();

        /**
         * Indicates whether object is initialized.
         */
        @Override
        boolean isInitialized();
    }

    /**
     * Update of {@code InputModel} state.
     */
    public static final class TInputModelUpdate extends z<TInputModelUpdate, TInputModelUpdate.Builder> implements TInputModelUpdateOrBuilder {
        private static final TInputModelUpdate DEFAULT_INSTANCE;
        public static final int APPFIELDID_FIELD_NUMBER = 9;
        public static final int APPNAME_FIELD_NUMBER = 8;
        public static final int DELETE_FIELD_NUMBER = 3;
        public static final int FIELDACTIONID_FIELD_NUMBER = 11;
        public static final int FIELDTYPE_FIELD_NUMBER = 12;
        public static final int FINALIZE_FIELD_NUMBER = 2;
        public static final int HINT_FIELD_NUMBER = 13;
        public static final int LANGUAGE_FIELD_NUMBER = 10;
        private static volatile c1<TInputModelUpdate> PARSER = null;
        public static final int SETCOMPOSINGREGION_FIELD_NUMBER = 4;
        public static final int SETSELECTION_FIELD_NUMBER = 5;
        public static final int SETTEXT_FIELD_NUMBER = 7;
        public static final int UPDATECOMPOSEDTEXT_FIELD_NUMBER = 6;
        public static final int VALIDATE_FIELD_NUMBER = 1;
        private int appFieldId_;
        private String appName_;
        private int fieldActionId_;
        private int fieldType_;
        private String hint_;
        private String language_;
        /*
         * Field number of the message currently held in {@code update_}, 0 if none.
         */
        private int updateCase_;
        private Object update_;

        /*
         * Private constructor. Restricts class instantiation.
         */
        private TInputModelUpdate() {
            this.updateCase_ = 0;
            this.appName_  = "";
            this.language_ = "";
            this.hint_     = "";
        }

        /*
         * Sets {@code appFieldId} to {@code 0}.
         */
        private void clearAppFieldId() {
            this.appFieldId_ = 0;
        }

        /*
         * Sets {@code appName} to {@code ""}.
         */
        private void clearAppName() {
            this.appName_ = getDefaultInstance().getAppName();
        }

        /*
         * Removes {@code delete} message from oneof union.
         */
        private void clearDelete() {
            if (this.updateCase_ == 3) {
                this.updateCase_ = 0;
                this.update_ = null;
            }
        }

        /*
         * Sets {@code fieldActionId} to {@code 0}.
         */
        private void clearFieldActionId() {
            this.fieldActionId_ = 0;
        }

        /*
         * Sets {@code fieldType} to {@code 0}.
         */
        private void clearFieldType() {
            this.fieldType_ = 0;
        }

        /*
         * Removes {@code finalize} message from oneof union.
         */
        private void clearFinalize() {
            if (this.updateCase_ == 2) {
                this.updateCase_ = 0;
                this.update_ = null;
            }
        }

        /*
         * Sets {@code hint} to {@code ""}.
         */
        private void clearHint() {
            this.hint_ = getDefaultInstance().getHint();
        }

        /*
         * Sets {@code language} to {@code ""}.
         */
        private void clearLanguage() {
            this.language_ = getDefaultInstance().getLanguage();
        }

        /*
         * Removes {@code setComposingRegion} message from oneof union.
         */
        private void clearSetComposingRegion() {
            if (this.updateCase_ == 4) {
                this.updateCase_ = 0;
                this.update_ = null;
            }
        }

        /*
         * Removes {@code setSelection} message from oneof union.
         */
        private void clearSetSelection() {
            if (this.updateCase_ == 5) {
                this.updateCase_ = 0;
                this.update_ = null;
            }
        }

        /*
         * Removes {@code setText} message from oneof union.
         */
        private void clearSetText() {
            if (this.updateCase_ == 7) {
                this.updateCase_ = 0;
                this.update_ = null;
            }
        }

        /*
         * Clears update-data.
         */
        private void clearUpdate() {
            this.updateCase_ = 0;
            this.update_ = null;
        }

        /*
         * Removes {@code updateComposedText} message from oneof union.
         */
        private void clearUpdateComposedText() {
            if (this.updateCase_ == 6) {
                this.updateCase_ = 0;
                this.update_ = null;
            }
        }

        /*
         * Removes {@code validate} message from oneof union.
         */
        private void clearValidate() {
            if (this.updateCase_ == 1) {
                this.updateCase_ = 0;
                this.update_ = null;
            }
        }

        /**
         * Returns default instance
         */
        public static TInputModelUpdate getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /*
         * Merges this instance with {@code delete} message.
         */
        private void mergeDelete(TDeleteText value) {
            value.getClass();
            if (this.updateCase_ == 3 && this.update_ != TDeleteText.getDefaultInstance()) {
                update_ = ((TDeleteText.Builder) TDeleteText.newBuilder((TDeleteText) update_)
                        .mergeFrom(value))
                        .buildPartial();
            } else {
                update_ = value;
            }
            updateCase_ = 3;
        }

        /*
         * Merges this instance with {@code finalize} message.
         */
        private void mergeFinalize(TFinalize value) {
            value.getClass();
            if (this.updateCase_ == 2 && this.update_ != TFinalize.getDefaultInstance()) {
                update_ = ((TFinalize.Builder) TFinalize.newBuilder((TFinalize) update_)
                        .mergeFrom(value))
                        .buildPartial();
            } else {
                update_ = value;
            }
            updateCase_ = 2;
        }

        /*
         * Merges this instance with {@code setComposingRegion} message.
         */
        private void mergeSetComposingRegion(TSetComposingRegion value) {
            value.getClass();
            if (this.updateCase_ == 4 && this.update_ != TSetComposingRegion.getDefaultInstance()) {
                update_ = ((TSetComposingRegion.Builder) TSetComposingRegion.newBuilder((TSetComposingRegion) update_)
                        .mergeFrom(value))
                        .buildPartial();
            } else {
                update_ = value;
            }
            updateCase_ = 4;
        }

        /*
         * Merges this instance with {@code setSelection} message.
         */
        private void mergeSetSelection(TSetSelection value) {
            value.getClass();
            if (this.updateCase_ == 5 && this.update_ != TSetSelection.getDefaultInstance()) {
                update_ = ((TSetSelection.Builder) TSetSelection.newBuilder((TSetSelection) update_)
                        .mergeFrom(value))
                        .buildPartial();
            } else {
                update_ = value;
            }
            updateCase_ = 5;
        }

        /*
         * Merges this instance with {@code setText} message.
         */
        private void mergeSetText(TSetText value) {
            value.getClass();
            if (this.updateCase_ == 7 && this.update_ != TSetText.getDefaultInstance()) {
                update_ = ((TSetText.Builder) TSetText.newBuilder((TSetText) update_)
                        .mergeFrom(value))
                        .buildPartial();
            } else {
                update_ = value;
            }
            updateCase_ = 7;
        }

        /*
         * Merges this instance with {@code updateComposedText} message.
         */
        private void mergeUpdateComposedText(TUpdateComposedText value) {
            value.getClass();
            if (this.updateCase_ == 6 && this.update_ != TUpdateComposedText.getDefaultInstance()) {
                update_ = ((TUpdateComposedText.Builder) TUpdateComposedText.newBuilder((TUpdateComposedText) update_)
                        .mergeFrom(value))
                        .buildPartial();
            } else {
                update_ = value;
            }
            updateCase_ = 6;
        }

        /*
         * Merges this instance with {@code validate} message.
         */
        private void mergeValidate(TValidate value) {
            value.getClass();
            if (this.updateCase_ == 1 && this.update_ != TValidate.getDefaultInstance()) {
                update_ = ((TValidate.Builder) TValidate.newBuilder((TValidate) update_)
                        .mergeFrom(value))
                        .buildPartial();
            } else {
                update_ = value;
            }
            updateCase_ = 1;
        }

        /**
         * Creates builder instance.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        /**
         * Creates builder instance with given {@code prototype} message as
         * instance.
         */
        public static Builder newBuilder(TInputModelUpdate prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static TInputModelUpdate parseDelimitedFrom(
                InputStream input) throws IOException {
            return (TInputModelUpdate) z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TInputModelUpdate parseDelimitedFrom(
                InputStream input,
                q extensionRegistry)
                throws IOException {
            return (TInputModelUpdate) z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TInputModelUpdate parseFrom(i_2 data) throws c0 {
            return (TInputModelUpdate) z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TInputModelUpdate parseFrom(
                i_2 data,
                q extensionRegistry) throws c0 {
            return (TInputModelUpdate) z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TInputModelUpdate parseFrom(j_2 input) throws IOException {
            return (TInputModelUpdate) z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TInputModelUpdate parseFrom(
                j_2 input,
                q extensionRegistry)
                throws IOException {
            return (TInputModelUpdate) z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TInputModelUpdate parseFrom(
                InputStream input) throws IOException {
            return (TInputModelUpdate) z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TInputModelUpdate parseFrom(
                InputStream input,
                q extensionRegistry)
                throws IOException {
            return (TInputModelUpdate) z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TInputModelUpdate parseFrom(ByteBuffer data) throws c0 {
            return (TInputModelUpdate) z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TInputModelUpdate parseFrom(
                ByteBuffer data,
                q extensionRegistry) throws c0 {
            return (TInputModelUpdate) z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TInputModelUpdate parseFrom(byte[] data) throws c0 {
            return (TInputModelUpdate) z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TInputModelUpdate parseFrom(
                byte[] data,
                q extensionRegistry) throws c0 {
            return (TInputModelUpdate) z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static c1<TInputModelUpdate> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /*
         * Sets {@code appFieldId} to {@code value}.
         */
        private void setAppFieldId(int value) {
            this.appFieldId_ = value;
        }

        /*
         * Sets {@code appName} to {@code value}.
         */
        private void setAppName(String value) {
            value.getClass();
            this.appName_ = value;
        }

        /*
         * Sets {@code appName} to {@code value}.
         */
        private void setAppNameBytes(i_2 value) {
            d.c.b.a.checkByteStringIsUtf8(value);
            this.appName_ = value.Q();
        }

        /*
         * Updates current instance with {@code value} as {@code delete}.
         */
        private void setDelete(TDeleteText value) {
            value.getClass();
            this.update_ = value;
            this.updateCase_ = 3;
        }

        /*
         * Sets {@code fieldActionId} to {@code value}.
         */
        private void setFieldActionId(int value) {
            this.fieldActionId_ = value;
        }

        /*
         * Sets {@code fieldType} to {@code value}.
         */
        private void setFieldType(EFieldType value) {
            this.fieldType_ = value.getNumber();
        }

        /*
         * Sets {@code fieldType} to {@code value}.
         */
        private void setFieldTypeValue(int value) {
            this.fieldType_ = value;
        }

        /*
         * Updates current instance with {@code value} as {@code finalize}.
         */
        private void setFinalize(TFinalize value) {
            value.getClass();
            this.update_ = value;
            this.updateCase_ = 2;
        }

        /*
         * Sets {@code hint} to {@code value}.
         */
        private void setHint(String value) {
            value.getClass();
            this.hint_ = value;
        }

        /*
         * Sets {@code hint} to {@code value}.
         */
        private void setHintBytes(i_2 value) {
            d.c.b.a.checkByteStringIsUtf8(value);
            this.hint_ = value.Q();
        }

        /*
         * Sets {@code language} to {@code value}.
         */
        private void setLanguage(String value) {
            value.getClass();
            this.language_ = value;
        }

        /*
         * Sets {@code language} to {@code value}.
         */
        private void setLanguageBytes(i_2 value) {
            d.c.b.a.checkByteStringIsUtf8(value);
            this.language_ = value.Q();
        }

        /*
         * Updates current instance with {@code value} as {@code setComposingRegion}.
         */
        private void setSetComposingRegion(TSetComposingRegion value) {
            value.getClass();
            this.update_ = value;
            this.updateCase_ = 4;
        }

        /*
         * Updates current instance with {@code value} as {@code setSelection}.
         */
        private void setSetSelection(TSetSelection value) {
            value.getClass();
            this.update_ = value;
            this.updateCase_ = 5;
        }

        /*
         * Updates current instance with {@code value} as {@code setText}.
         */
        private void setSetText(TSetText value) {
            value.getClass();
            this.update_ = value;
            this.updateCase_ = 7;
        }

        /*
         * Updates current instance with {@code value} as {@code updateComposedText}.
         */
        private void setUpdateComposedText(TUpdateComposedText value){
            value.getClass();
            this.update_ = value;
            this.updateCase_ = 6;
        }

        /*
         * Updates current instance with {@code value} as {@code validate}.
         */
        private void setValidate(TValidate value) {
            value.getClass();
            this.update_ = value;
            this.updateCase_ = 1;
        }

        @Override
        protected final Object dynamicMethod(
                z.f_2 method,
                Object arg1,
                Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TInputModelUpdate();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(
                            DEFAULT_INSTANCE,
                            "\u0000\r\u0001\u0000\u0001\r\r\u0000\u0000\u0000\u0001<\u0000\u0002<" +
                           "\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000" +
                           "\b\u0208\t\u0004\n\u0208\u000b\u0004\f\f\r\u0208",
                            new Object[]{"update_", "updateCase_", TValidate.class, TFinalize.class,
                                    TDeleteText.class, TSetComposingRegion.class,
                                    TSetSelection.class, TUpdateComposedText.class, TSetText.class,
                                    "appName_", "appFieldId_", "language_", "fieldActionId_",
                                    "fieldType_", "hint_"}
                    );
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    c1<TInputModelUpdate> parser = PARSER;
                    if (parser == null) {
                        synchronized (TInputModelUpdate.class) {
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

        /**
         * Get {@code appFieldId} field.
         */
        @Override
        public int getAppFieldId() {
            return this.appFieldId_;
        }

        @Override
        /**
         * Get {@code appName} field.
         */
        public String getAppName() {
            return this.appName_;
        }

        @Override
        /**
         * Get {@code appName} field as UTF-8 bytes.
         */
        public i_2 getAppNameBytes() {
            return i_2.x(this.appName_);
        }

        @Override
        /**
         * Get {@code delete} message.
         */
        public TDeleteText getDelete() {
            if (this.updateCase_ == 3) {
                return (TDeleteText) this.update_;
            }
            return TDeleteText.getDefaultInstance();
        }

        /**
         * Get {@code fieldActionId} field.
         */
        @Override
        public int getFieldActionId() {
            return this.fieldActionId_;
        }

        /**
         * Get {@code fieldType} field, {@code UNRECOGNIZED} for unknown values.
         */
        @Override
        public EFieldType getFieldType() {
            EFieldType result = EFieldType.forNumber(this.fieldType_);
            return result == null ? EFieldType.UNRECOGNIZED : result;
        }

        /**
         * Get raw {@code fieldType} field value.
         */
        @Override
        public int getFieldTypeValue() {
            return this.fieldType_;
        }

        @Override
        /**
         * Get {@code finalize} message.
         */
        public TFinalize getFinalize() {
            if (this.updateCase_ == 2) {
                return (TFinalize) this.update_;
            }
            return TFinalize.getDefaultInstance();
        }

        @Override
        /**
         * Get {@code hint} field.
         */
        public String getHint() {
            return this.hint_;
        }

        @Override
        /**
         * Get {@code hint} field.
         */
        public i_2 getHintBytes() {
            return i_2.x(this.hint_);
        }

        @Override
        public String getLanguage() {
            return this.language_;
        }

        @Override
        public i_2 getLanguageBytes() {
            return i_2.x(this.language_);
        }

        @Override
        /**
         * Get {@code setComposingRegion} message.
         */
        public TSetComposingRegion getSetComposingRegion() {
            if (this.updateCase_ == 4) {
                return (TSetComposingRegion) this.update_;
            }
            return TSetComposingRegion.getDefaultInstance();
        }

        @Override
        /**
         * Get {@code setSelection} message.
         */
        public TSetSelection getSetSelection() {
            if (this.updateCase_ == 5) {
                return (TSetSelection) this.update_;
            }
            return TSetSelection.getDefaultInstance();
        }

        @Override
        /**
         * Get {@code setText} message.
         */
        public TSetText getSetText() {
            if (this.updateCase_ == 7) {
                return (TSetText) this.update_;
            }
            return TSetText.getDefaultInstance();
        }

        @Override
        public UpdateCase getUpdateCase() {
            return UpdateCase.forNumber(this.updateCase_);
        }

        @Override
        /**
         * Get {@code updateComposedText} message.
         */
        public TUpdateComposedText getUpdateComposedText() {
            if (this.updateCase_ == 6) {
                return (TUpdateComposedText) this.update_;
            }
            return TUpdateComposedText.getDefaultInstance();
        }

        @Override
        /**
         * Get {@code validate} message.
         */
        public TValidate getValidate() {
            if (this.updateCase_ == 1) {
                return (TValidate) this.update_;
            }
            return TValidate.getDefaultInstance();
        }

        @Override
        /**
         * Checks whether field {@code delete} has been set.
         */
        public boolean hasDelete() {
            return this.updateCase_ == 3;
        }

        @Override
        /**
         * Checks whether field {@code finalize} has been set.
         */
        public boolean hasFinalize() {
            return this.updateCase_ == 2;
        }

        @Override
        /**
         * Checks whether field {@code setComposingRegion} has been set.
         */
        public boolean hasSetComposingRegion() {
            return this.updateCase_ == 4;
        }

        @Override
        /**
         * Checks whether field {@code setSelection} has been set.
         */
        public boolean hasSetSelection() {
            return this.updateCase_ == 5;
        }

        @Override
        /**
         * Checks whether field {@code setText} has been set.
         */
        public boolean hasSetText() {
            return this.updateCase_ == 7;
        }

        @Override
        /**
         * Checks whether field {@code updateComposedText} has been set.
         */
        public boolean hasUpdateComposedText() {
            return this.updateCase_ == 6;
        }

        @Override
        /**
         * Checks whether field {@code validate} has been set.
         */
        public boolean hasValidate() {
            return this.updateCase_ == 1;
        }

        static {
            TInputModelUpdate defaultInstance = new TInputModelUpdate();
            DEFAULT_INSTANCE = defaultInstance;
            z.registerDefaultInstance(TInputModelUpdate.class, defaultInstance);
        }
    }
}
