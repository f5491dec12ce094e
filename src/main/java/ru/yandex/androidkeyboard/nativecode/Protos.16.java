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

    public static final class TInputModelUpdate extends z<TInputModelUpdate, Builder> implements TInputModelUpdateOrBuilder {
        private static final TInputModelUpdate DEFAULT_INSTANCE = new TInputModelUpdate();
        private static volatile c1<TInputModelUpdate> PARSER = null;

        public static final class Builder extends z.a<TInputModelUpdate, Builder> implements TInputModelUpdateOrBuilder {
            private Builder() {
                super(TInputModelUpdate.DEFAULT_INSTANCE);
            }

            public Builder clearAppFieldId() {
                copyOnWrite();
                ((TInputModelUpdate) this.instance).clearAppFieldId();
                return this;
            }

            public Builder clearAppName() {
                copyOnWrite();
                ((TInputModelUpdate) this.instance).clearAppName();
                return this;
            }

            public Builder clearDelete() {
                copyOnWrite();
                ((TInputModelUpdate) this.instance).clearDelete();
                return this;
            }

            public Builder clearFieldActionId() {
                copyOnWrite();
                ((TInputModelUpdate) this.instance).clearFieldActionId();
                return this;
            }

            public Builder clearFieldType() {
                copyOnWrite();
                ((TInputModelUpdate) this.instance).clearFieldType();
                return this;
            }

            public Builder clearFinalize() {
                copyOnWrite();
                ((TInputModelUpdate) this.instance).clearFinalize();
                return this;
            }

            public Builder clearHint() {
                copyOnWrite();
                ((TInputModelUpdate) this.instance).clearHint();
                return this;
            }

            public Builder clearLanguage() {
                copyOnWrite();
                ((TInputModelUpdate) this.instance).clearLanguage();
                return this;
            }

            public Builder clearSetComposingRegion() {
                copyOnWrite();
                ((TInputModelUpdate) this.instance).clearSetComposingRegion();
                return this;
            }

            public Builder clearSetSelection() {
                copyOnWrite();
                ((TInputModelUpdate) this.instance).clearSetSelection();
                return this;
            }

            public Builder clearSetText() {
                copyOnWrite();
                ((TInputModelUpdate) this.instance).clearSetText();
                return this;
            }

            public Builder clearUpdate() {
                copyOnWrite();
                ((TInputModelUpdate) this.instance).clearUpdate();
                return this;
            }

            public Builder clearUpdateComposedText() {
                copyOnWrite();
                ((TInputModelUpdate) this.instance).clearUpdateComposedText();
                return this;
            }

            public Builder clearValidate() {
                copyOnWrite();
                ((TInputModelUpdate) this.instance).clearValidate();
                return this;
            }

            @Override
            public int getAppFieldId() {
                return this.instance.getAppFieldId();
            }

            @Override
            public String getAppName() {
                return this.instance.getAppName();
            }

            @Override
            public i_2 getAppNameBytes() {
                return this.instance.getAppNameBytes();
            }

            @Override
            public TDeleteText getDelete() {
                return this.instance.getDelete();
            }

            @Override
            public int getFieldActionId() {
                return this.instance.getFieldActionId();
            }

            @Override
            public EFieldType getFieldType() {
                return this.instance.getFieldType();
            }

            @Override
            public int getFieldTypeValue() {
                return this.instance.getFieldTypeValue();
            }

            @Override
            public TFinalize getFinalize() {
                return this.instance.getFinalize();
            }

            @Override
            public String getHint() {
                return this.instance.getHint();
            }

            @Override
            public i_2 getHintBytes() {
                return this.instance.getHintBytes();
            }

            @Override
            public String getLanguage() {
                return this.instance.getLanguage();
            }

            @Override
            public i_2 getLanguageBytes() {
                return this.instance.getLanguageBytes();
            }

            @Override
            public TSetComposingRegion getSetComposingRegion() {
                return this.instance.getSetComposingRegion();
            }

            @Override
            public TSetSelection getSetSelection() {
                return this.instance.getSetSelection();
            }

            @Override
            public TSetText getSetText() {
                return this.instance.getSetText();
            }

            @Override
            public UpdateCase getUpdateCase() {
                return this.instance.getUpdateCase();
            }

            @Override
            public TUpdateComposedText getUpdateComposedText() {
                return this.instance.getUpdateComposedText();
            }

            @Override
            public TValidate getValidate() {
                return this.instance.getValidate();
            }

            @Override
            public boolean hasDelete() {
                return this.instance.hasDelete();
            }

            @Override
            public boolean hasFinalize() {
                return this.instance.hasFinalize();
            }

            @Override
            public boolean hasSetComposingRegion() {
                return this.instance.hasSetComposingRegion();
            }

            @Override
            public boolean hasSetSelection() {
                return this.instance.hasSetSelection();
            }

            @Override
            public boolean hasSetText() {
                return this.instance.hasSetText();
            }

            @Override
            public boolean hasUpdateComposedText() {
                return this.instance.hasUpdateComposedText();
            }

            @Override
            public boolean hasValidate() {
                return this.instance.hasValidate();
            }

            public Builder mergeDelete(TDeleteText text) {
                copyOnWrite();
                ((TInputModelUpdate) this.instance).mergeDelete(text);
                return this;
            }

            public Builder mergeFinalize(TFinalize finalize) {
                copyOnWrite();
                ((TInputModelUpdate) this.instance).mergeFinalize(finalize);
                return this;
            }

            public Builder mergeSetComposingRegion(TSetComposingRegion region) {
                copyOnWrite();
                ((TInputModelUpdate) this.instance).mergeSetComposingRegion(region);
                return this;
            }

            public Builder mergeSetSelection(TSetSelection selection) {
                copyOnWrite();
                ((TInputModelUpdate) this.instance).mergeSetSelection(selection);
                return this;
            }

            public Builder mergeSetText(TSetText text) {
                copyOnWrite();
                ((TInputModelUpdate) this.instance).mergeSetText(text);
                return this;
            }

            public Builder mergeUpdateComposedText(TUpdateComposedText text) {
                copyOnWrite();
                ((TInputModelUpdate) this.instance).mergeUpdateComposedText(text);
                return this;
            }

            public Builder mergeValidate(TValidate validate) {
                copyOnWrite();
                ((TInputModelUpdate) this.instance).mergeValidate(validate);
                return this;
            }

            public Builder setAppFieldId(int appFieldId) {
                copyOnWrite();
                ((TInputModelUpdate) this.instance).setAppFieldId(appFieldId);
                return this;
            }

            public Builder setAppName(String appName) {
                copyOnWrite();
                ((TInputModelUpdate) this.instance).setAppName(appName);
                return this;
            }

            public Builder setAppNameBytes(i_2 bytes) {
                copyOnWrite();
                ((TInputModelUpdate) this.instance).setAppNameBytes(bytes);
                return this;
            }

            public Builder setDelete(TDeleteText.Builder builder) {
                copyOnWrite();
                ((TInputModelUpdate) this.instance).setDelete(builder.build());
                return this;
            }

            public Builder setDelete(TDeleteText text) {
                copyOnWrite();
                ((TInputModelUpdate) this.instance).setDelete(text);
                return this;
            }

            public Builder setFieldActionId(int fieldActionId) {
                copyOnWrite();
                ((TInputModelUpdate) this.instance).setFieldActionId(fieldActionId);
                return this;
            }

            public Builder setFieldType(EFieldType type) {
                copyOnWrite();
                ((TInputModelUpdate) this.instance).setFieldType(type);
                return this;
            }

            public Builder setFieldTypeValue(int fieldTypeValue) {
                copyOnWrite();
                ((TInputModelUpdate) this.instance).setFieldTypeValue(fieldTypeValue);
                return this;
            }

            public Builder setFinalize(TFinalize.Builder builder) {
                copyOnWrite();
                ((TInputModelUpdate) this.instance).setFinalize(builder.build());
                return this;
            }

            public Builder setFinalize(TFinalize finalize) {
                copyOnWrite();
                ((TInputModelUpdate) this.instance).setFinalize(finalize);
                return this;
            }

            public Builder setHint(String hint) {
                copyOnWrite();
                ((TInputModelUpdate) this.instance).setHint(hint);
                return this;
            }

            public Builder setHintBytes(i_2 bytes) {
                copyOnWrite();
                ((TInputModelUpdate) this.instance).setHintBytes(bytes);
                return this;
            }

            public Builder setLanguage(String language) {
                copyOnWrite();
                ((TInputModelUpdate) this.instance).setLanguage(language);
                return this;
            }

            public Builder setLanguageBytes(i_2 bytes) {
                copyOnWrite();
                ((TInputModelUpdate) this.instance).setLanguageBytes(bytes);
                return this;
            }

            public Builder setSetComposingRegion(TSetComposingRegion.Builder builder) {
                copyOnWrite();
                ((TInputModelUpdate) this.instance).setSetComposingRegion(builder.build());
                return this;
            }

            public Builder setSetComposingRegion(TSetComposingRegion region) {
                copyOnWrite();
                ((TInputModelUpdate) this.instance).setSetComposingRegion(region);
                return this;
            }

            public Builder setSetSelection(TSetSelection.Builder builder) {
                copyOnWrite();
                ((TInputModelUpdate) this.instance).setSetSelection(builder.build());
                return this;
            }

            public Builder setSetSelection(TSetSelection selection) {
                copyOnWrite();
                ((TInputModelUpdate) this.instance).setSetSelection(selection);
                return this;
            }

            public Builder setSetText(TSetText.Builder builder) {
                copyOnWrite();
                ((TInputModelUpdate) this.instance).setSetText(builder.build());
                return this;
            }

            public Builder setSetText(TSetText text) {
                copyOnWrite();
                ((TInputModelUpdate) this.instance).setSetText(text);
                return this;
            }

            public Builder setUpdateComposedText(TUpdateComposedText.Builder builder) {
                copyOnWrite();
                ((TInputModelUpdate) this.instance).setUpdateComposedText(builder.build());
                return this;
            }

            public Builder setUpdateComposedText(TUpdateComposedText text) {
                copyOnWrite();
                ((TInputModelUpdate) this.instance).setUpdateComposedText(text);
                return this;
            }

            public Builder setValidate(TValidate.Builder builder) {
                copyOnWrite();
                ((TInputModelUpdate) this.instance).setValidate(builder.build());
                return this;
            }

            public Builder setValidate(TValidate validate) {
                copyOnWrite();
                ((TInputModelUpdate) this.instance).setValidate(validate);
                return this;
            }
        }

        public enum UpdateCase {
            VALIDATE(1),
            FINALIZE(2),
            DELETE(3),
            SETCOMPOSINGREGION(4),
            SETSELECTION(5),
            UPDATECOMPOSEDTEXT(6),
            SETTEXT(7),
            UPDATE_NOT_SET(0);
            
            private final int value;

            private UpdateCase(int value2) {
                this.value = value2;
            }

            @Deprecated
            public static UpdateCase valueOf(int value2) {
                return forNumber(value2);
            }

            public static UpdateCase forNumber(int value2) {
                if (value2 == 0) {
                    return UPDATE_NOT_SET;
                }
                if (value2 == 1) {
                    return VALIDATE;
                }
                if (value2 == 2) {
                    return FINALIZE;
                }
                if (value2 == 3) {
                    return DELETE;
                }
                if (value2 == 4) {
                    return SETCOMPOSINGREGION;
                }
                if (value2 == 5) {
                    return SETSELECTION;
                }
                if (value2 == 6) {
                    return UPDATECOMPOSEDTEXT;
                }
                if (value2 != 7) {
                    return null;
                }
                return SETTEXT;
            }

            public int getNumber() {
                return this.value;
            }
        }

        public static final class TUpdateComposedText extends z<TUpdateComposedText, TUpdateComposedText.Builder> implements TUpdateComposedTextOrBuilder {
            public static final int NEWCURSORPOSITION_FIELD_NUMBER = 2;
            public static final int NEWTEXT_FIELD_NUMBER = 1;
            private static volatile c1<TUpdateComposedText> PARSER;
            private static final TUpdateComposedText DEFAULT_INSTANCE = new TUpdateComposedText();
            private int newCursorPosition_;
            private String newText_ = "";

            static {
                z.registerDefaultInstance(TUpdateComposedText.class, DEFAULT_INSTANCE);
            }

            private TUpdateComposedText() {
            }

            private void clearNewCursorPosition() {
                this.newCursorPosition_ = 0;
            }

            private void clearNewText() {
                this.newText_ = getDefaultInstance().getNewText();
            }

            public static TUpdateComposedText getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(TUpdateComposedText prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static TUpdateComposedText parseDelimitedFrom(InputStream input) throws IOException {
                return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static TUpdateComposedText parseDelimitedFrom(InputStream input, q extensionRegistry) throws IOException {
                return z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static TUpdateComposedText parseFrom(i_2 data) throws c0 {
                return z.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static TUpdateComposedText parseFrom(i_2 data, q extensionRegistry) throws c0 {
                return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static TUpdateComposedText parseFrom(j_2 input) throws IOException {
                return z.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static TUpdateComposedText parseFrom(j_2 input, q extensionRegistry) throws IOException {
                return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static TUpdateComposedText parseFrom(InputStream input) throws IOException {
                return z.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static TUpdateComposedText parseFrom(InputStream input, q extensionRegistry) throws IOException {
                return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static TUpdateComposedText parseFrom(ByteBuffer data) throws c0 {
                return z.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static TUpdateComposedText parseFrom(ByteBuffer data, q extensionRegistry) throws c0 {
                return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static TUpdateComposedText parseFrom(byte[] data) throws c0 {
                return z.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static TUpdateComposedText parseFrom(byte[] data, q extensionRegistry) throws c0 {
                return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static c1<TUpdateComposedText> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            private void setNewCursorPosition(int newCursorPosition_) {
                this.newCursorPosition_ = newCursorPosition_;
            }

            private void setNewText(String newText_) {
                newText_.getClass();
                this.newText_ = newText_;
            }

            private void setNewTextBytes(i_2 value) {
                d.c.b.a.checkByteStringIsUtf8(value);
                this.newText_ = value.Q();
            }

            @Override
            protected final Object dynamicMethod(z.f_2 method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new TUpdateComposedText();
                    case NEW_BUILDER:
                        return new Builder();
                    case BUILD_MESSAGE_INFO: {
                        // Field layout read by the lite runtime schema.
                        Object[] objects = {"newText_", "newCursorPosition_"};
                        return z.newMessageInfo(DEFAULT_INSTANCE,
                                "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0004", objects);
                    }
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER: {
                        c1 parser = PARSER;
                        if (parser == null) {
                            synchronized (TUpdateComposedText.class) {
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

            @Override
            public int getNewCursorPosition() {
                return this.newCursorPosition_;
            }

            @Override
            public String getNewText() {
                return this.newText_;
            }

            @Override
            public i_2 getNewTextBytes() {
                return i_2.x(this.newText_);
            }

            public static final class Builder extends z.a<TUpdateComposedText, Builder> implements TUpdateComposedTextOrBuilder {
                private Builder() {
                    super(TUpdateComposedText.DEFAULT_INSTANCE);
                }

                public Builder clearNewCursorPosition() {
                    copyOnWrite();
                    ((TUpdateComposedText) this.instance).clearNewCursorPosition();
                    return this;
                }

                public Builder clearNewText() {
                    copyOnWrite();
                    ((TUpdateComposedText) this.instance).clearNewText();
                    return this;
                }

                @Override
                public int getNewCursorPosition() {
                    return this.instance.getNewCursorPosition();
                }

                @Override
                public String getNewText() {
                    return this.instance.getNewText();
                }

                @Override
                public i_2 getNewTextBytes() {
                    return this.instance.getNewTextBytes();
                }

                public Builder setNewCursorPosition(int newCursorPosition) {
                    copyOnWrite();
                    ((TUpdateComposedText) this.instance).setNewCursorPosition(newCursorPosition);
                    return this;
                }

                public Builder setNewText(String newText) {
                    copyOnWrite();
                    ((TUpdateComposedText) this.instance).setNewText(newText);
                    return this;
                }

                public Builder setNewTextBytes(i_2 bytes) {
                    copyOnWrite();
                    ((TUpdateComposedText) this.instance).setNewTextBytes(bytes);
                    return this;
                }
            }
        }

        public interface TUpdateComposedTextOrBuilder extends u0 {
            @Override
            t0 getDefaultInstanceForType();

            int getNewCursorPosition();

            String getNewText();

            i_2 getNewTextBytes();

            @Override
            boolean isInitialized();
        }
    }
}
