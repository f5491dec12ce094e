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
    public static final class TSuggestedNGram extends z<TSuggestedNGram, TSuggestedNGram.Builder>
            implements TSuggestedNGramOrBuilder {
        public static final int ADDITIONALFORMS_FIELD_NUMBER = 6;
        public static final int GROUPID_FIELD_NUMBER = 4;
        private static volatile c1<TSuggestedNGram> PARSER;
        public static final int TAG_FIELD_NUMBER = 5;
        public static final int TEXT_FIELD_NUMBER = 1;
        public static final int TYPEFLAGS_FIELD_NUMBER = 3;
        private static final TSuggestedNGram DEFAULT_INSTANCE = new TSuggestedNGram();
        private int groupId_;
        private int typeFlags_;
        private String text_ = "";
        private String tag_ = "";
        private b0.i_2<String> additionalForms_ = z.emptyProtobufList();

        static {
            z.registerDefaultInstance(TSuggestedNGram.class, DEFAULT_INSTANCE);
        }

        private TSuggestedNGram() {}

        private void addAdditionalForms(String form) {
            form.getClass();
            ensureAdditionalFormsIsMutable();
            additionalForms_.add(form);
        }

        private void addAdditionalFormsBytes(i_2 value) {
            d.c.b.a.checkByteStringIsUtf8(value);
            ensureAdditionalFormsIsMutable();
            additionalForms_.add(value.Q());
        }

        private void addAllAdditionalForms(Iterable<String> iterable) {
            ensureAdditionalFormsIsMutable();
            d.c.b.a.addAll(iterable, additionalForms_);
        }

        private void clearAdditionalForms() {
            additionalForms_ = z.emptyProtobufList();
        }

        private void clearGroupId() {
            groupId_ = 0;
        }

        private void clearTag() {
            tag_ = getDefaultInstance().getTag();
        }

        private void clearText() {
            text_ = getDefaultInstance().getText();
        }

        private void clearTypeFlags() {
            typeFlags_ = 0;
        }

        private void ensureAdditionalFormsIsMutable() {
            b0.i_2<String> forms = this.additionalForms_;
            if (!forms.l()) {
                this.additionalForms_ = z.mutableCopy(forms);
            }
        }

        public static TSuggestedNGram getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TSuggestedNGram tSuggestedNGram) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(tSuggestedNGram);
        }

        public static TSuggestedNGram parseDelimitedFrom(InputStream input) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TSuggestedNGram parseDelimitedFrom(InputStream input, q extensionRegistry)
                throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TSuggestedNGram parseFrom(i_2 data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TSuggestedNGram parseFrom(i_2 data, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TSuggestedNGram parseFrom(j_2 input) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TSuggestedNGram parseFrom(j_2 input, q extensionRegistry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TSuggestedNGram parseFrom(InputStream input) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TSuggestedNGram parseFrom(InputStream input, q extensionRegistry)
                throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TSuggestedNGram parseFrom(ByteBuffer data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TSuggestedNGram parseFrom(ByteBuffer data, q extensionRegistry)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TSuggestedNGram parseFrom(byte[] data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TSuggestedNGram parseFrom(byte[] data, q extensionRegistry)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static c1<TSuggestedNGram> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setAdditionalForms(int index, String value) {
            value.getClass();
            ensureAdditionalFormsIsMutable();
            additionalForms_.set(index, value);
        }

        private void setGroupId(int value) {
            groupId_ = value;
        }

        private void setTag(String value) {
            value.getClass();
            tag_ = value;
        }

        private void setTagBytes(i_2 value) {
            d.c.b.a.checkByteStringIsUtf8(value);
            tag_ = value.Q();
        }

        private void setText(String value) {
            value.getClass();
            text_ = value;
        }

        private void setTextBytes(i_2 value) {
            d.c.b.a.checkByteStringIsUtf8(value);
            text_ = value.Q();
        }

        private void setTypeFlags(int value) {
            typeFlags_ = value;
        }

        @Override
        protected final Object dynamicMethod(z.f_2 method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TSuggestedNGram();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    {
                        Object[] objects = {"text_", "typeFlags_", "groupId_", "tag_", "additionalForms_"};
                        String info = "\0\u0005\0\0\u0001\u0006\u0005\0\u0001\0\u0001\u0208\u0003\u0004\u0004\u0004\u0005\u0208\u0006\u021a";
                        return z.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                    }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    {
                        c1<TSuggestedNGram> parser = PARSER;
                        if (parser == null) {
                            synchronized (TSuggestedNGram.class) {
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
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public String getAdditionalForms(int index) {
            return this.additionalForms_.get(index);
        }

        @Override
        public i_2 getAdditionalFormsBytes(int index) {
            return i_2.x(this.additionalForms_.get(index));
        }

        @Override
        public int getAdditionalFormsCount() {
            return this.additionalForms_.size();
        }

        @Override
        public List<String> getAdditionalFormsList() {
            return this.additionalForms_;
        }

        @Override
        public int getGroupId() {
            return this.groupId_;
        }

        @Override
        public String getTag() {
            return this.tag_;
        }

        @Override
        public i_2 getTagBytes() {
            return i_2.x(this.tag_);
        }

        @Override
        public String getText() {
            return this.text_;
        }

        @Override
        public i_2 getTextBytes() {
            return i_2.x(this.text_);
        }

        @Override
        public int getTypeFlags() {
            return this.typeFlags_;
        }

        public static final class Builder extends z.a<TSuggestedNGram, Builder>
                implements TSuggestedNGramOrBuilder {
            private Builder() {
                super(TSuggestedNGram.DEFAULT_INSTANCE);
            }

            public Builder addAdditionalForms(String value) {
                copyOnWrite();
                ((TSuggestedNGram) instance).addAdditionalForms(value);
                return this;
            }

            public Builder addAdditionalFormsBytes(i_2 value) {
                copyOnWrite();
                ((TSuggestedNGram) instance).addAdditionalFormsBytes(value);
                return this;
            }

            public Builder addAllAdditionalForms(Iterable<String> iterable) {
                copyOnWrite();
                ((TSuggestedNGram) instance).addAllAdditionalForms(iterable);
                return this;
            }

            public Builder clearAdditionalForms() {
                copyOnWrite();
                ((TSuggestedNGram) instance).clearAdditionalForms();
                return this;
            }

            public Builder clearGroupId() {
                copyOnWrite();
                ((TSuggestedNGram) instance).clearGroupId();
                return this;
            }

            public Builder clearTag() {
                copyOnWrite();
                ((TSuggestedNGram) instance).clearTag();
                return this;
            }

            public Builder clearText() {
                copyOnWrite();
                ((TSuggestedNGram) instance).clearText();
                return this;
            }

            public Builder clearTypeFlags() {
                copyOnWrite();
                ((TSuggestedNGram) instance).clearTypeFlags();
                return this;
            }

            @Override
            public String getAdditionalForms(int index) {
                return instance.getAdditionalForms(index);
            }

            @Override
            public i_2 getAdditionalFormsBytes(int index) {
                return instance.getAdditionalFormsBytes(index);
            }

            @Override
            public int getAdditionalFormsCount() {
                return instance.getAdditionalFormsCount();
            }

            @Override
            public List<String> getAdditionalFormsList() {
                return Collections.unmodifiableList(((TSuggestedNGram) instance).getAdditionalFormsList());
            }

            @Override
            public int getGroupId() {
                return instance.getGroupId();
            }

            @Override
            public String getTag() {
                return instance.getTag();
            }

            @Override
            public i_2 getTagBytes() {
                return instance.getTagBytes();
            }

            @Override
            public String getText() {
                return instance.getText();
            }

            @Override
            public i_2 getTextBytes() {
                return instance.getTextBytes();
            }

            @Override
            public int getTypeFlags() {
                return instance.getTypeFlags();
            }

            public Builder setAdditionalForms(int index, String value) {
                copyOnWrite();
                ((TSuggestedNGram) instance).setAdditionalForms(index, value);
                return this;
            }

            public Builder setGroupId(int value) {
                copyOnWrite();
                ((TSuggestedNGram) instance).setGroupId(value);
                return this;
            }

            public Builder setTag(String value) {
                copyOnWrite();
                ((TSuggestedNGram) instance).setTag(value);
                return this;
            }

            public Builder setTagBytes(i_2 value) {
                copyOnWrite();
                ((TSuggestedNGram) instance).setTagBytes(value);
                return this;
            }

            public Builder setText(String value) {
                copyOnWrite();
                ((TSuggestedNGram) instance).setText(value);
                return this;
            }

            public Builder setTextBytes(i_2 value) {
                copyOnWrite();
                ((TSuggestedNGram) instance).setTextBytes(value);
                return this;
            }

            public Builder setTypeFlags(int value) {
                copyOnWrite();
                ((TSuggestedNGram) instance).setTypeFlags(value);
                return this;
            }
        }
    }

    public interface TSuggestedNGramOrBuilder extends u0 {
        String getAdditionalForms(int index);

        i_2 getAdditionalFormsBytes(int index);

        int getAdditionalFormsCount();

        List<String> getAdditionalFormsList();

        @Override
        t0 getDefaultInstanceForType();

        int getGroupId();

        String getTag();

        i_2 getTagBytes();

        String getText();

        i_2 getTextBytes();

        int getTypeFlags();

        @Override
        boolean isInitialized();
    }

    public static final class TAutocorrectFeatures extends z<TAutocorrectFeatures, TAutocorrectFeatures.Builder>
            implements TAutocorrectFeaturesOrBuilder {
        public static final int FEATUREVALUES_FIELD_NUMBER = 1;
        private static volatile c1<TAutocorrectFeatures> PARSER;
        private static final TAutocorrectFeatures DEFAULT_INSTANCE = new TAutocorrectFeatures();
        private int featureValuesMemoizedSerializedSize = -1;
        private b0.f_2 featureValues_ = z.emptyFloatList();

        static {
            z.registerDefaultInstance(TAutocorrectFeatures.class, DEFAULT_INSTANCE);
        }

        private TAutocorrectFeatures() {}

        private void addAllFeatureValues(Iterable<? extends Float> iterable) {
            ensureFeatureValuesIsMutable();
            d.c.b.a.addAll(iterable, this.featureValues_);
        }

        private void addFeatureValues(float value) {
            ensureFeatureValuesIsMutable();
            this.featureValues_.b(value);
        }

        private void clearFeatureValues() {
            this.featureValues_ = z.emptyFloatList();
        }

        private void ensureFeatureValuesIsMutable() {
            b0.f_2 values = this.featureValues_;
            if (!values.l()) {
                this.featureValues_ = z.mutableCopy(values);
            }
        }

        public static TAutocorrectFeatures getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TAutocorrectFeatures tAutocorrectFeatures) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(tAutocorrectFeatures);
        }

        public static TAutocorrectFeatures parseDelimitedFrom(InputStream input) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TAutocorrectFeatures parseDelimitedFrom(InputStream input, q extensionRegistry)
                throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TAutocorrectFeatures parseFrom(i_2 data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TAutocorrectFeatures parseFrom(i_2 data, q extensionRegistry)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TAutocorrectFeatures parseFrom(j_2 input) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TAutocorrectFeatures parseFrom(j_2 input, q extensionRegistry)
                throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TAutocorrectFeatures parseFrom(InputStream input) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TAutocorrectFeatures parseFrom(InputStream input, q extensionRegistry)
                throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TAutocorrectFeatures parseFrom(ByteBuffer data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TAutocorrectFeatures parseFrom(ByteBuffer data, q extensionRegistry)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TAutocorrectFeatures parseFrom(byte[] data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TAutocorrectFeatures parseFrom(byte[] data, q extensionRegistry)
                throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static c1<TAutocorrectFeatures> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setFeatureValues(int index, float value) {
            ensureFeatureValuesIsMutable();
            this.featureValues_.h(index, value);
        }

        @Override
        protected final Object dynamicMethod(z.f_2 method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TAutocorrectFeatures();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    {
                        Object[] objects = {"featureValues_"};
                        String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001$";
                        return z.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                    }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    {
                        c1<TAutocorrectFeatures> parser = PARSER;
                        if (parser == null) {
                            synchronized (TAutocorrectFeatures.class) {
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
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public float getFeatureValues(int index) {
            return this.featureValues_.getFloat(index);
        }

        @Override
        public int getFeatureValuesCount() {
            return this.featureValues_.size();
        }

        @Override
        public List<Float> getFeatureValuesList() {
            return this.featureValues_;
        }

        public static final class Builder extends z.a<TAutocorrectFeatures, Builder>
                implements TAutocorrectFeaturesOrBuilder {
            private Builder() {
                super(TAutocorrectFeatures.DEFAULT_INSTANCE);
            }

            public Builder addAllFeatureValues(Iterable<? extends Float> iterable) {
                copyOnWrite();
                ((TAutocorrectFeatures) instance).addAllFeatureValues(iterable);
                return this;
            }

            public Builder addFeatureValues(float value) {
                copyOnWrite();
                ((TAutocorrectFeatures) instance).addFeatureValues(value);
                return this;
            }

            public Builder clearFeatureValues() {
                copyOnWrite();
                ((TAutocorrectFeatures) instance).clearFeatureValues();
                return this;
            }

            @Override
            public float getFeatureValues(int index) {
                return instance.getFeatureValues(index);
            }

            @Override
            public int getFeatureValuesCount() {
                return instance.getFeatureValuesCount();
            }

            @Override
            public List<Float> getFeatureValuesList() {
                return Collections.unmodifiableList(((TAutocorrectFeatures) instance).getFeatureValuesList());
            }

            public Builder setFeatureValues(int index, float value) {
                copyOnWrite();
                ((TAutocorrectFeatures) instance).setFeatureValues(index, value);
                return this;
            }
        }
    }

    public interface TAutocorrectFeaturesOrBuilder extends u0 {
        float getFeatureValues(int index);

        int getFeatureValuesCount();

        List<Float> getFeatureValuesList();

        @Override
        t0 getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class TGetSuggestionsRequest extends z<TGetSuggestionsRequest, TGetSuggestionsRequest.Builder>
            implements TGetSuggestionsRequestOrBuilder {
        public static final int DICTIONARYSESSIONS_FIELD_NUMBER = 1;
        public static final int EMOJIFACTOR_FIELD_NUMBER = 8;
        public static final int INPUT_FIELD_NUMBER = 5;
        public static final int ISURGENT_FIELD_NUMBER = 10;
        public static final int LOCALE_FIELD_NUMBER = 2;
        public static final int OPTIONSARRAY_FIELD_NUMBER = 7;
        public static final int PACKAGENAME_FIELD_NUMBER = 9;
        private static volatile c1<TGetSuggestionsRequest> PARSER;
        public static final int POINTS_FIELD_NUMBER = 4;
        public static final int PREVWORDSINFO_FIELD_NUMBER = 6;
        public static final int PROXIMITYINFO_FIELD_NUMBER = 3;
        private static final TGetSuggestionsRequest DEFAULT_INSTANCE = new TGetSuggestionsRequest();
        private float emojiFactor_;
        private boolean isUrgent_;
        private TProximityInfo proximityInfo_;
        private int optionsArrayMemoizedSerializedSize = -1;
        private b0.i_2<TDictionarySession> dictionarySessions_ = z.emptyProtobufList();
        private String locale_ = "";
        private b0.i_2<TPointerPoint> points_ = z.emptyProtobufList();
        private String input_ = "";
        private b0.i_2<TWordInfo> prevWordsInfo_ = z.emptyProtobufList();
        private b0.g_2 optionsArray_ = z.emptyIntList();
        private String packageName_ = "";

        static {
            z.registerDefaultInstance(TGetSuggestionsRequest.class, DEFAULT_INSTANCE);
        }

        private TGetSuggestionsRequest() {}

        private void addAllDictionarySessions(Iterable<? extends TDictionarySession> iterable) {
            ensureDictionarySessionsIsMutable();
            d.c.b.a.addAll(iterable, this.dictionarySessions_);
        }

        private void addAllOptionsArray(Iterable<? extends Integer> iterable) {
            ensureOptionsArrayIsMutable();
            d.c.b.a.addAll(iterable, this.optionsArray_);
        }

        private void addAllPoints(Iterable<? extends TPointerPoint> iterable) {
            ensurePointsIsMutable();
            d.c.b.a.addAll(iterable, this.points_);
        }

        private void addAllPrevWordsInfo(Iterable<? extends TWordInfo> iterable) {
            ensurePrevWordsInfoIsMutable();
            d.c.b.a.addAll(iterable, this.prevWordsInfo_);
        }

        private void addDictionarySessions(int index, TDictionarySession tDictionarySession) {
            tDictionarySession.getClass();
            ensureDictionarySessionsIsMutable();
            this.dictionarySessions_.add(index, tDictionarySession);
        }

        private void addDictionarySessions(TDictionarySession tDictionarySession) {
            tDictionarySession.getClass();
            ensureDictionarySessionsIsMutable();
            this.dictionarySessions_.add(tDictionarySession);
        }

        private void addOptionsArray(int value) {
            ensureOptionsArrayIsMutable();
            this.optionsArray_.f(value);
        }

        private void addPoints(int index, TPointerPoint tPointerPoint) {
            tPointerPoint.getClass();
            ensurePointsIsMutable();
            this.points_.add(index, tPointerPoint);
        }

        private void addPoints(TPointerPoint tPointerPoint) {
            tPointerPoint.getClass();
            ensurePointsIsMutable();
            this.points_.add(tPointerPoint);
        }

        private void addPrevWordsInfo(int index, TWordInfo tWordInfo) {
            tWordInfo.getClass();
            ensurePrevWordsInfoIsMutable();
            this.prevWordsInfo_.add(index, tWordInfo);
        }

        private void addPrevWordsInfo(TWordInfo tWordInfo) {
            tWordInfo.getClass();
            ensurePrevWordsInfoIsMutable();
            this.prevWordsInfo_.add(tWordInfo);
        }

        private void clearDictionarySessions() {
            this.dictionarySessions_ = z.emptyProtobufList();
        }

        private void clearEmojiFactor() {
            this.emojiFactor_ = 0.0f;
        }
    }
}
