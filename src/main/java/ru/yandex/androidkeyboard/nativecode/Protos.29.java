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

        EDictionaryType getType();

        boolean hasDictionary();

        TDictionaryNativeHandle getDictionary();

        int getTypeValue();

        @Override
        boolean isInitialized();
    }

    public interface TAllKeysDetectionRequestOrBuilder extends u0 {

        @Override
        t0 getDefaultInstanceForType();

        TProximityInfo getProximityInfo();

        boolean hasProximityInfo();

        String getLocale();

        i_2 getLocaleBytes();

        String getInput();

        i_2 getInputBytes();

        int getResolution();

        int getNumberOfCpu();

        List<TDictionarySession> getDictionarySessionsList();

        TDictionarySession getDictionarySessions(int index);

        int getDictionarySessionsCount();

        List<TWordInfo> getPrevWordsInfoList();

        TWordInfo getPrevWordsInfo(int index);

        int getPrevWordsInfoCount();

        List<TPointerPoint> getPointsList();

        TPointerPoint getPoints(int index);

        int getPointsCount();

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

    public static final class TAllKeysDetectionRequest extends z<Protos.TAllKeysDetectionRequest, Protos.TAllKeysDetectionRequest.Builder> implements TAllKeysDetectionRequestOrBuilder {

        private TAllKeysDetectionRequest() {
            dictionarySessions_ = z.emptyProtobufList();
            locale_ = "";
            input_ = "";
            prevWordsInfo_ = z.emptyProtobufList();
            points_ = z.emptyProtobufList();
        }

        public TProximityInfo getProximityInfo() {
            return proximityInfo_ == null ? TProximityInfo.getDefaultInstance() : proximityInfo_;
        }

        public boolean hasProximityInfo() {
            return proximityInfo_ != null;
        }

        private void setProximityInfo(TProximityInfo value) {
            value.getClass();
            proximityInfo_ = value;
        }

        private void mergeProximityInfo(TProximityInfo value) {
            value.getClass();
            TProximityInfo current = proximityInfo_;
            if (current != null && current != TProximityInfo.getDefaultInstance()) {
                proximityInfo_ = TProximityInfo.newBuilder(proximityInfo_).mergeFrom(value).buildPartial();
            } else {
                proximityInfo_ = value;
            }
        }

        private void clearProximityInfo() {
            proximityInfo_ = null;
        }

        public String getLocale() {
            return locale_;
        }

        public i_2 getLocaleBytes() {
            return i_2.x(locale_);
        }

        private void setLocale(String value) {
            value.getClass();
            locale_ = value;
        }

        private void clearLocale() {
            locale_ = getDefaultInstance().getLocale();
        }

        private void setLocaleBytes(i_2 value) {
            d.c.b.a.checkByteStringIsUtf8(value);
            locale_ = value.Q();
        }

        public String getInput() {
            return input_;
        }

        public i_2 getInputBytes() {
            return i_2.x(input_);
        }

        private void setInput(String value) {
            value.getClass();
            input_ = value;
        }

        private void clearInput() {
            input_ = getDefaultInstance().getInput();
        }

        private void setInputBytes(i_2 value) {
            d.c.b.a.checkByteStringIsUtf8(value);
            input_ = value.Q();
        }

        public int getResolution() {
            return resolution_;
        }

        private void setResolution(int value) {
            resolution_ = value;
        }

        private void clearResolution() {
            resolution_ = 0;
        }

        public int getNumberOfCpu() {
            return numberOfCpu_;
        }

        private void setNumberOfCpu(int value) {
            numberOfCpu_ = value;
        }

        private void clearNumberOfCpu() {
            numberOfCpu_ = 0;
        }

        public List<TDictionarySession> getDictionarySessionsList() {
            return dictionarySessions_;
        }

        public List<? extends TDictionarySessionOrBuilder> getDictionarySessionsOrBuilderList() {
            return dictionarySessions_;
        }

        public int getDictionarySessionsCount() {
            return dictionarySessions_.size();
        }

        public TDictionarySession getDictionarySessions(int index) {
            return dictionarySessions_.get(index);
        }

        public TDictionarySessionOrBuilder getDictionarySessionsOrBuilder(int index) {
            return dictionarySessions_.get(index);
        }

        private void ensureDictionarySessionsIsMutable() {
            b0.i_2<TDictionarySession> tmp = dictionarySessions_;
            if (!tmp.l()) {
                dictionarySessions_ = z.mutableCopy(tmp);
            }
        }

        private void setDictionarySessions(int index, TDictionarySession value) {
            value.getClass();
            ensureDictionarySessionsIsMutable();
            dictionarySessions_.set(index, value);
        }

        private void addDictionarySessions(TDictionarySession value) {
            value.getClass();
            ensureDictionarySessionsIsMutable();
            dictionarySessions_.add(value);
        }

        private void addDictionarySessions(int index, TDictionarySession value) {
            value.getClass();
            ensureDictionarySessionsIsMutable();
            dictionarySessions_.add(index, value);
        }

        private void addAllDictionarySessions(Iterable<? extends TDictionarySession> values) {
            ensureDictionarySessionsIsMutable();
            d.c.b.a.addAll(values, dictionarySessions_);
        }

        private void clearDictionarySessions() {
            dictionarySessions_ = z.emptyProtobufList();
        }

        private void removeDictionarySessions(int index) {
            ensureDictionarySessionsIsMutable();
            dictionarySessions_.remove(index);
        }

        public List<TWordInfo> getPrevWordsInfoList() {
            return prevWordsInfo_;
        }

        public List<? extends TWordInfoOrBuilder> getPrevWordsInfoOrBuilderList() {
            return prevWordsInfo_;
        }

        public int getPrevWordsInfoCount() {
            return prevWordsInfo_.size();
        }

        public TWordInfo getPrevWordsInfo(int index) {
            return prevWordsInfo_.get(index);
        }

        public TWordInfoOrBuilder getPrevWordsInfoOrBuilder(int index) {
            return prevWordsInfo_.get(index);
        }

        private void ensurePrevWordsInfoIsMutable() {
            b0.i_2<TWordInfo> tmp = prevWordsInfo_;
            if (!tmp.l()) {
                prevWordsInfo_ = z.mutableCopy(tmp);
            }
        }

        private void setPrevWordsInfo(int index, TWordInfo value) {
            value.getClass();
            ensurePrevWordsInfoIsMutable();
            prevWordsInfo_.set(index, value);
        }

        private void addPrevWordsInfo(TWordInfo value) {
            value.getClass();
            ensurePrevWordsInfoIsMutable();
            prevWordsInfo_.add(value);
        }

        private void addPrevWordsInfo(int index, TWordInfo value) {
            value.getClass();
            ensurePrevWordsInfoIsMutable();
            prevWordsInfo_.add(index, value);
        }

        private void addAllPrevWordsInfo(Iterable<? extends TWordInfo> values) {
            ensurePrevWordsInfoIsMutable();
            d.c.b.a.addAll(values, prevWordsInfo_);
        }

        private void clearPrevWordsInfo() {
            prevWordsInfo_ = z.emptyProtobufList();
        }

        private void removePrevWordsInfo(int index) {
            ensurePrevWordsInfoIsMutable();
            prevWordsInfo_.remove(index);
        }

        public List<TPointerPoint> getPointsList() {
            return points_;
        }

        public List<? extends TPointerPointOrBuilder> getPointsOrBuilderList() {
            return points_;
        }

        public int getPointsCount() {
            return points_.size();
        }

        public TPointerPoint getPoints(int index) {
            return points_.get(index);
        }

        public TPointerPointOrBuilder getPointsOrBuilder(int index) {
            return points_.get(index);
        }

        private void ensurePointsIsMutable() {
            b0.i_2<TPointerPoint> tmp = points_;
            if (!tmp.l()) {
                points_ = z.mutableCopy(tmp);
            }
        }

        private void setPoints(int index, TPointerPoint value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.set(index, value);
        }

        private void addPoints(TPointerPoint value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.add(value);
        }

        private void addPoints(int index, TPointerPoint value) {
            value.getClass();
            ensurePointsIsMutable();
            points_.add(index, value);
        }

        private void addAllPoints(Iterable<? extends TPointerPoint> values) {
            ensurePointsIsMutable();
            d.c.b.a.addAll(values, points_);
        }

        private void clearPoints() {
            points_ = z.emptyProtobufList();
        }

        private void removePoints(int index) {
            ensurePointsIsMutable();
            points_.remove(index);
        }

        public static TAllKeysDetectionRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TAllKeysDetectionRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static TAllKeysDetectionRequest parseDelimitedFrom(InputStream stream) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
        }

        public static TAllKeysDetectionRequest parseDelimitedFrom(InputStream stream, q registry) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
        }

        public static TAllKeysDetectionRequest parseFrom(i_2 bytes) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static TAllKeysDetectionRequest parseFrom(i_2 bytes, q registry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, bytes, registry);
        }

        public static TAllKeysDetectionRequest parseFrom(j_2 input) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TAllKeysDetectionRequest parseFrom(j_2 input, q registry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static TAllKeysDetectionRequest parseFrom(InputStream stream) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static TAllKeysDetectionRequest parseFrom(InputStream stream, q registry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, stream, registry);
        }

        public static TAllKeysDetectionRequest parseFrom(ByteBuffer buffer) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, buffer);
        }

        public static TAllKeysDetectionRequest parseFrom(ByteBuffer buffer, q registry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, buffer, registry);
        }

        public static TAllKeysDetectionRequest parseFrom(byte[] data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TAllKeysDetectionRequest parseFrom(byte[] data, q registry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static c1<TAllKeysDetectionRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        protected final Object dynamicMethod(z.f_2 method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Protos.TAllKeysDetectionRequest();
                case NEW_BUILDER:
                    return new Protos.TAllKeysDetectionRequest.Builder();
                case BUILD_MESSAGE_INFO: {
                    // field names in the order the encoded message info refers to them
                    Object[] objects = {"dictionarySessions_", TDictionarySession.class, "locale_", "proximityInfo_", "input_", "prevWordsInfo_", TWordInfo.class, "points_", TPointerPoint.class, "resolution_", "numberOfCpu_"};
                    return z.newMessageInfo(DEFAULT_INSTANCE, "\0\b\0\0\u0001\b\b\0\u0003\0\u0001\u001b\u0002\u0208\u0003\t\u0004\u0208\u0005\u001b\u0006\u001b\u0007\u0004\b\u0004", objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    c1<TAllKeysDetectionRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (Protos.TAllKeysDetectionRequest.class) {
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

        private TProximityInfo proximityInfo_;

        private String locale_;

        private String input_;

        private int resolution_;

        private int numberOfCpu_;

        private b0.i_2<TDictionarySession> dictionarySessions_;

        private b0.i_2<TWordInfo> prevWordsInfo_;

        private b0.i_2<TPointerPoint> points_;

        private static volatile c1<TAllKeysDetectionRequest> PARSER;

        private static final Protos.TAllKeysDetectionRequest DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Protos.TAllKeysDetectionRequest();
            z.registerDefaultInstance(Protos.TAllKeysDetectionRequest.class, DEFAULT_INSTANCE);
        }
    }
}
