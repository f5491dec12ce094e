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
import java.util.List;

public final class Protos {

    public interface TDictionarySessionOrBuilder extends u0 {
        @Override
        t0 getDefaultInstanceForType();

        TDictionaryNativeHandle getDictionary();

        EDictionaryType getType();

        int getTypeValue();

        boolean hasDictionary();

        @Override
        boolean isInitialized();
    }

    public interface TPointerPointOrBuilder extends u0 {
        @Override
        t0 getDefaultInstanceForType();

        int getPointerId();

        int getTimestamp();

        int getX();

        int getY();

        @Override
        boolean isInitialized();
    }

    public interface TWordInfoOrBuilder extends u0 {
        @Override
        t0 getDefaultInstanceForType();

        boolean getIsBeginningOfSentence();

        String getWord();

        i_2 getWordBytes();

        @Override
        boolean isInitialized();
    }

    public  static final class TGetSuggestionsRequest extends
        z<TGetSuggestionsRequest, TGetSuggestionsRequest.Builder> implements TGetSuggestionsRequestOrBuilder {

        private String locale_ = "";
        public String getLocale() {
            return locale_;
        }
        public i_2
            getLocaleBytes() {
            return i_2.x(locale_);
        }

        private void setLocale(
            String value) {
            value.getClass();

            locale_ = value;
        }
        private void setLocaleBytes(
            i_2 value) {
            d.c.b.a.checkByteStringIsUtf8(value);
            locale_ = value.Q();
        }

        private void clearLocale() {
            locale_ = getDefaultInstance().getLocale();
        }

        private b0.i_2<TPointerPoint> points_ =
            emptyProtobufList();
        @Override
        public List<TPointerPoint> getPointsList() {
            return points_;
        }
        public List<? extends TPointerPointOrBuilder>
            getPointsOrBuilderList() {
            return points_;
        }
        @Override
        public int getPointsCount() {
            return points_.size();
        }
        @Override
        public TPointerPoint getPoints(int index) {
            return points_.get(index);
        }
        public TPointerPointOrBuilder getPointsOrBuilder(int index) {
            return points_.get(index);
        }
        // Copies the list before a write while it is still immutable
        private void ensurePointsIsMutable() {
            b0.i_2<TPointerPoint> tmp = points_;
            if (!tmp.l()) {
                points_ =
                        z.mutableCopy(tmp);
            }
        }
        private void setPoints(
            int index, TPointerPoint value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.set(index, value);
        }
        private void clearPoints() {
            points_ = emptyProtobufList();
        }
        private void removePoints(int index) {
            ensurePointsIsMutable();
            points_.remove(index);
        }

        private String input_ = "";
        public String getInput() {
            return input_;
        }
        public i_2
            getInputBytes() {
            return i_2.x(input_);
        }

        private void setInput(
            String value) {
            value.getClass();

            input_ = value;
        }
        private void setInputBytes(
            i_2 value) {
            d.c.b.a.checkByteStringIsUtf8(value);
            input_ = value.Q();
        }

        private void clearInput() {
            input_ = getDefaultInstance().getInput();
        }

        private b0.i_2<TWordInfo> prevWordsInfo_ =
            emptyProtobufList();
        @Override
        public List<TWordInfo> getPrevWordsInfoList() {
            return prevWordsInfo_;
        }
        public List<? extends TWordInfoOrBuilder>
            getPrevWordsInfoOrBuilderList() {
            return prevWordsInfo_;
        }
        @Override
        public int getPrevWordsInfoCount() {
            return prevWordsInfo_.size();
        }
        @Override
        public TWordInfo getPrevWordsInfo(int index) {
            return prevWordsInfo_.get(index);
        }
        public TWordInfoOrBuilder getPrevWordsInfoOrBuilder(int index) {
            return prevWordsInfo_.get(index);
        }
        private void ensurePrevWordsInfoIsMutable() {
            b0.i_2<TWordInfo> tmp = prevWordsInfo_;
            if (!tmp.l()) {
                prevWordsInfo_ =
                        z.mutableCopy(tmp);
            }
        }
        private void setPrevWordsInfo(
            int index, TWordInfo value) {
            value.getClass();
            ensurePrevWordsInfoIsMutable();
            prevWordsInfo_.set(index, value);
        }
        private void clearPrevWordsInfo() {
            prevWordsInfo_ = emptyProtobufList();
        }
        private void removePrevWordsInfo(int index) {
            ensurePrevWordsInfoIsMutable();
            prevWordsInfo_.remove(index);
        }

        private boolean isUrgent_;
        @Override
        public boolean getIsUrgent() {
            return isUrgent_;
        }
        private void setIsUrgent(boolean value) {

            isUrgent_ = value;
        }
        private void clearIsUrgent() {
            isUrgent_ = false;
        }

        private b0.g_2 optionsArray_ =
            emptyIntList();
        @Override
        public List<Integer>
            getOptionsArrayList() {
            return optionsArray_;
        }
        @Override
        public int getOptionsArrayCount() {
            return optionsArray_.size();
        }
        @Override
        public int getOptionsArray(int index) {
            return optionsArray_.getInt(index);
        }
        private void ensureOptionsArrayIsMutable() {
            b0.g_2 tmp = optionsArray_;
            if (!tmp.l()) {
                optionsArray_ =
                        z.mutableCopy(tmp);
            }
        }
        private void setOptionsArray(
            int index, int value) {
            ensureOptionsArrayIsMutable();
            optionsArray_.d(index, value);
        }
        private void clearOptionsArray() {
            optionsArray_ = emptyIntList();
        }

        private float emojiFactor_;
        @Override
        public float getEmojiFactor() {
            return emojiFactor_;
        }
        private void setEmojiFactor(float value) {

            emojiFactor_ = value;
        }

        private b0.i_2<TDictionarySession> dictionarySessions_ =
            emptyProtobufList();
        @Override
        public List<TDictionarySession> getDictionarySessionsList() {
            return dictionarySessions_;
        }
        public List<? extends TDictionarySessionOrBuilder>
            getDictionarySessionsOrBuilderList() {
            return dictionarySessions_;
        }
        @Override
        public int getDictionarySessionsCount() {
            return dictionarySessions_.size();
        }
        @Override
        public TDictionarySession getDictionarySessions(int index) {
            return dictionarySessions_.get(index);
        }
        public TDictionarySessionOrBuilder getDictionarySessionsOrBuilder(int index) {
            return dictionarySessions_.get(index);
        }
        private void ensureDictionarySessionsIsMutable() {
            b0.i_2<TDictionarySession> tmp = dictionarySessions_;
            if (!tmp.l()) {
                dictionarySessions_ =
                        z.mutableCopy(tmp);
            }
        }
        private void setDictionarySessions(
            int index, TDictionarySession value) {
            value.getClass();
            ensureDictionarySessionsIsMutable();
            dictionarySessions_.set(index, value);
        }
        private void removeDictionarySessions(int index) {
            ensureDictionarySessionsIsMutable();
            dictionarySessions_.remove(index);
        }

        private String packageName_ = "";
        public String getPackageName() {
            return packageName_;
        }
        public i_2
            getPackageNameBytes() {
            return i_2.x(packageName_);
        }

        private void setPackageName(
            String value) {
            value.getClass();

            packageName_ = value;
        }
        private void setPackageNameBytes(
            i_2 value) {
            d.c.b.a.checkByteStringIsUtf8(value);
            packageName_ = value.Q();
        }
        private void clearPackageName() {
            packageName_ = getDefaultInstance().getPackageName();
        }

        private TProximityInfo proximityInfo_;
        @Override
        public boolean hasProximityInfo() {
            return proximityInfo_ != null;
        }
        @Override
        public TProximityInfo getProximityInfo() {
            return proximityInfo_ == null ? TProximityInfo.getDefaultInstance() : proximityInfo_;
        }
        private void setProximityInfo(TProximityInfo value) {
            value.getClass();
            proximityInfo_ = value;

        }
        private void mergeProximityInfo(TProximityInfo value) {
            value.getClass();
        if (proximityInfo_ != null &&
            proximityInfo_ != TProximityInfo.getDefaultInstance()) {
          proximityInfo_ =
            TProximityInfo.newBuilder(proximityInfo_).mergeFrom(value).buildPartial();
        } else {
          proximityInfo_ = value;
        }

        }
        private void clearProximityInfo() {
            proximityInfo_ = null;
        }

        public static TGetSuggestionsRequest parseFrom(
            ByteBuffer data)
            throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static TGetSuggestionsRequest parseFrom(
            ByteBuffer data,
            q extensionRegistry)
            throws c0 {
            return z.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TGetSuggestionsRequest parseFrom(
            i_2 data)
            throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static TGetSuggestionsRequest parseFrom(
            i_2 data, q extensionRegistry)
            throws c0 {
            return z.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TGetSuggestionsRequest parseFrom(byte[] data)
            throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static TGetSuggestionsRequest parseFrom(
            byte[] data, q extensionRegistry)
            throws c0 {
            return z.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TGetSuggestionsRequest parseFrom(InputStream input)
            throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static TGetSuggestionsRequest parseFrom(
            InputStream input,
            q extensionRegistry)
            throws IOException {
            return z.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TGetSuggestionsRequest parseDelimitedFrom(InputStream input)
            throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static TGetSuggestionsRequest parseDelimitedFrom(
            InputStream input,
            q extensionRegistry)
            throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TGetSuggestionsRequest parseFrom(
            j_2 input)
            throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static TGetSuggestionsRequest parseFrom(
            j_2 input,
            q extensionRegistry)
            throws IOException {
            return z.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(TGetSuggestionsRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
            z.f_2 method,
            Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new TGetSuggestionsRequest();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    // Field names and the encoded field table read by the protobuf runtime
                    Object[] objects = new Object[] {
                        "dictionarySessions_",
                        TDictionarySession.class,
                        "locale_",
                        "proximityInfo_",
                        "points_",
                        TPointerPoint.class,
                        "input_",
                        "prevWordsInfo_",
                        TWordInfo.class,
                        "optionsArray_",
                        "emojiFactor_",
                        "packageName_",
                        "isUrgent_",
                    };
                    String info =
                        "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0004\u0000\u0001\u001b\u0002\u0208\u0003\t\u0004\u001b\u0005\u0208\u0006" +
                        "\u001b\u0007\'\b\u0001\t\u0208\n\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    c1<TGetSuggestionsRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (TGetSuggestionsRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new z.b_2<TGetSuggestionsRequest>(DEFAULT_INSTANCE);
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


        private static final TGetSuggestionsRequest DEFAULT_INSTANCE = new TGetSuggestionsRequest();

        public static TGetSuggestionsRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile c1<TGetSuggestionsRequest> PARSER;

        public static c1<TGetSuggestionsRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


}
