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

    public interface TDictionarySessionOrBuilder extends u0 {
        @Override // d.c.b.u0
        t0 getDefaultInstanceForType();

        TDictionaryNativeHandle getDictionary();

        EDictionaryType getType();

        int getTypeValue();

        boolean hasDictionary();

        @Override // d.c.b.u0
        boolean isInitialized();
    }

    public interface TExtendedKeyDetectionRequestOrBuilder extends u0 {
        @Override // d.c.b.u0
        t0 getDefaultInstanceForType();

        TDictionarySession getDictionarySessions(int i);

        int getDictionarySessionsCount();

        List<TDictionarySession> getDictionarySessionsList();

        String getInput();

        i_2 getInputBytes();

        String getLocale();

        i_2 getLocaleBytes();

        TPointerPoint getPoints(int i);

        int getPointsCount();

        List<TPointerPoint> getPointsList();

        TWordInfo getPrevWordsInfo(int i);

        int getPrevWordsInfoCount();

        List<TWordInfo> getPrevWordsInfoList();

        TProximityInfo getProximityInfo();

        int getX();

        int getY();

        boolean hasProximityInfo();

        @Override // d.c.b.u0
        boolean isInitialized();
    }

    public interface TPointerPointOrBuilder extends u0 {
        @Override // d.c.b.u0
        t0 getDefaultInstanceForType();

        int getPointerId();

        int getTimestamp();

        int getX();

        int getY();

        @Override // d.c.b.u0
        boolean isInitialized();
    }

    public interface TWordInfoOrBuilder extends u0 {
        @Override // d.c.b.u0
        t0 getDefaultInstanceForType();

        boolean getIsBeginningOfSentence();

        String getWord();

        i_2 getWordBytes();

        @Override // d.c.b.u0
        boolean isInitialized();
    }

    public static final class TExtendedKeyDetectionRequest extends z<TExtendedKeyDetectionRequest, TExtendedKeyDetectionRequest.Builder> implements TExtendedKeyDetectionRequestOrBuilder {
        private static volatile c1<TExtendedKeyDetectionRequest> PARSER;
        private static final TExtendedKeyDetectionRequest DEFAULT_INSTANCE = new TExtendedKeyDetectionRequest();
        private TProximityInfo proximityInfo_;
        private int x_;
        private int y_;
        private b0.i_2<TDictionarySession> dictionarySessions_ = z.emptyProtobufList();
        private String locale_ = "";
        private String input_ = "";
        private b0.i_2<TWordInfo> prevWordsInfo_ = z.emptyProtobufList();
        private b0.i_2<TPointerPoint> points_ = z.emptyProtobufList();

        private void mergeProximityInfo(TProximityInfo tProximityInfo) {
            tProximityInfo.getClass();
            TProximityInfo current = this.proximityInfo_;
            if (current == null || current == TProximityInfo.getDefaultInstance()) {
                this.proximityInfo_ = tProximityInfo;
            } else {
                this.proximityInfo_ = TProximityInfo.newBuilder(this.proximityInfo_).mergeFrom(tProximityInfo).buildPartial();
            }
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TExtendedKeyDetectionRequest tExtendedKeyDetectionRequest) {
            return DEFAULT_INSTANCE.createBuilder(tExtendedKeyDetectionRequest);
        }

        public static TExtendedKeyDetectionRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static TExtendedKeyDetectionRequest parseDelimitedFrom(InputStream inputStream, q registry) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
        }

        public static TExtendedKeyDetectionRequest parseFrom(i_2 byteString) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static TExtendedKeyDetectionRequest parseFrom(i_2 byteString, q registry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, byteString, registry);
        }

        public static TExtendedKeyDetectionRequest parseFrom(j_2 codedInput) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, codedInput);
        }

        public static TExtendedKeyDetectionRequest parseFrom(j_2 codedInput, q registry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, codedInput, registry);
        }

        public static TExtendedKeyDetectionRequest parseFrom(InputStream inputStream) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static TExtendedKeyDetectionRequest parseFrom(InputStream inputStream, q registry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
        }

        public static TExtendedKeyDetectionRequest parseFrom(ByteBuffer byteBuffer) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static TExtendedKeyDetectionRequest parseFrom(ByteBuffer byteBuffer, q registry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, byteBuffer, registry);
        }

        public static TExtendedKeyDetectionRequest parseFrom(byte[] bytes) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static TExtendedKeyDetectionRequest parseFrom(byte[] bytes, q registry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, bytes, registry);
        }

        public static c1<TExtendedKeyDetectionRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removeDictionarySessions(int i) {
            ensureDictionarySessionsIsMutable();
            dictionarySessions_.remove(i);
        }

        private void removePoints(int i) {
            ensurePointsIsMutable();
            points_.remove(i);
        }

        private void removePrevWordsInfo(int i) {
            ensurePrevWordsInfoIsMutable();
            prevWordsInfo_.remove(i);
        }

        private void setDictionarySessions(int i, TDictionarySession tDictionarySession) {
            tDictionarySession.getClass();
            ensureDictionarySessionsIsMutable();
            dictionarySessions_.set(i, tDictionarySession);
        }

        private void setInput(String str) {
            str.getClass();
            this.input_ = str;
        }

        private void setInputBytes(i_2 byteString) {
            d.c.b.a.checkByteStringIsUtf8(byteString);
            this.input_ = byteString.Q();
        }

        private void setLocale(String str) {
            str.getClass();
            this.locale_ = str;
        }

        private void setLocaleBytes(i_2 byteString) {
            d.c.b.a.checkByteStringIsUtf8(byteString);
            this.locale_ = byteString.Q();
        }

        private void setPoints(int i, TPointerPoint tPointerPoint) {
            tPointerPoint.getClass();
            ensurePointsIsMutable();
            points_.set(i, tPointerPoint);
        }

        private void setPrevWordsInfo(int i, TWordInfo tWordInfo) {
            tWordInfo.getClass();
            ensurePrevWordsInfoIsMutable();
            prevWordsInfo_.set(i, tWordInfo);
        }

        private void setProximityInfo(TProximityInfo tProximityInfo) {
            tProximityInfo.getClass();
            this.proximityInfo_ = tProximityInfo;
        }

        private void setX(int i) {
            this.x_ = i;
        }

        private void setY(int i) {
            this.y_ = i;
        }

        @Override // d.c.b.z
        protected final Object dynamicMethod(z.f_2 method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TExtendedKeyDetectionRequest();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return z.newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0003\u0000\u0001\u001b\u0002\u0208\u0003\t\u0004\u0004\u0005\u0004\u0006\u0208\u0007\u001b\b\u001b", new Object[]{"dictionarySessions_", TDictionarySession.class, "locale_", "proximityInfo_", "x_", "y_", "input_", "prevWordsInfo_", TWordInfo.class, "points_", TPointerPoint.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    c1<TExtendedKeyDetectionRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (TExtendedKeyDetectionRequest.class) {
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

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TExtendedKeyDetectionRequestOrBuilder
        public TDictionarySession getDictionarySessions(int i) {
            return dictionarySessions_.get(i);
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TExtendedKeyDetectionRequestOrBuilder
        public int getDictionarySessionsCount() {
            return dictionarySessions_.size();
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TExtendedKeyDetectionRequestOrBuilder
        public List<TDictionarySession> getDictionarySessionsList() {
            return dictionarySessions_;
        }

        public TDictionarySessionOrBuilder getDictionarySessionsOrBuilder(int i) {
            return dictionarySessions_.get(i);
        }

        public List<? extends TDictionarySessionOrBuilder> getDictionarySessionsOrBuilderList() {
            return dictionarySessions_;
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TExtendedKeyDetectionRequestOrBuilder
        public String getInput() {
            return input_;
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TExtendedKeyDetectionRequestOrBuilder
        public i_2 getInputBytes() {
            return i_2.x(input_);
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TExtendedKeyDetectionRequestOrBuilder
        public String getLocale() {
            return locale_;
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TExtendedKeyDetectionRequestOrBuilder
        public i_2 getLocaleBytes() {
            return i_2.x(locale_);
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TExtendedKeyDetectionRequestOrBuilder
        public TPointerPoint getPoints(int i) {
            return points_.get(i);
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TExtendedKeyDetectionRequestOrBuilder
        public int getPointsCount() {
            return points_.size();
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TExtendedKeyDetectionRequestOrBuilder
        public List<TPointerPoint> getPointsList() {
            return points_;
        }

        public TPointerPointOrBuilder getPointsOrBuilder(int i) {
            return points_.get(i);
        }

        public List<? extends TPointerPointOrBuilder> getPointsOrBuilderList() {
            return points_;
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TExtendedKeyDetectionRequestOrBuilder
        public TWordInfo getPrevWordsInfo(int i) {
            return prevWordsInfo_.get(i);
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TExtendedKeyDetectionRequestOrBuilder
        public int getPrevWordsInfoCount() {
            return prevWordsInfo_.size();
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TExtendedKeyDetectionRequestOrBuilder
        public List<TWordInfo> getPrevWordsInfoList() {
            return prevWordsInfo_;
        }

        public TWordInfoOrBuilder getPrevWordsInfoOrBuilder(int i) {
            return prevWordsInfo_.get(i);
        }

        public List<? extends TWordInfoOrBuilder> getPrevWordsInfoOrBuilderList() {
            return prevWordsInfo_;
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TExtendedKeyDetectionRequestOrBuilder
        public TProximityInfo getProximityInfo() {
            TProximityInfo proximityInfo = this.proximityInfo_;
            return proximityInfo == null ? TProximityInfo.getDefaultInstance() : proximityInfo;
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TExtendedKeyDetectionRequestOrBuilder
        public int getX() {
            return x_;
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TExtendedKeyDetectionRequestOrBuilder
        public int getY() {
            return y_;
        }

        @Override // ru.yandex.androidkeyboard.nativecode.Protos.TExtendedKeyDetectionRequestOrBuilder
        public boolean hasProximityInfo() {
            return proximityInfo_ != null;
        }

        public static final class Builder extends z.a<TExtendedKeyDetectionRequest, Builder> implements TExtendedKeyDetectionRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder addAllDictionarySessions(Iterable<? extends TDictionarySession> iterable) {
                copyOnWrite();
                instance.addAllDictionarySessions(iterable);
                return this;
            }

            public Builder addAllPoints(Iterable<? extends TPointerPoint> iterable) {
                copyOnWrite();
                instance.addAllPoints(iterable);
                return this;
            }

            public Builder addAllPrevWordsInfo(Iterable<? extends TWordInfo> iterable) {
                copyOnWrite();
                instance.addAllPrevWordsInfo(iterable);
                return this;
            }

            public Builder addDictionarySessions(int i, TDictionarySession.Builder builder) {
                copyOnWrite();
                instance.addDictionarySessions(i, builder.build());
                return this;
            }

            public Builder addDictionarySessions(int i, TDictionarySession tDictionarySession) {
                copyOnWrite();
                instance.addDictionarySessions(i, tDictionarySession);
                return this;
            }

            public Builder addDictionarySessions(TDictionarySession.Builder builder) {
                copyOnWrite();
                instance.addDictionarySessions(builder.build());
                return this;
            }

            public Builder addDictionarySessions(TDictionarySession tDictionarySession) {
                copyOnWrite();
                instance.addDictionarySessions(tDictionarySession);
                return this;
            }

            public Builder addPoints(int i, TPointerPoint.Builder builder) {
                copyOnWrite();
                instance.addPoints(i, builder.build());
                return this;
            }

            public Builder addPoints(int i, TPointerPoint tPointerPoint) {
                copyOnWrite();
                instance.addPoints(i, tPointerPoint);
                return this;
            }

            public Builder addPoints(TPointerPoint.Builder builder) {
                copyOnWrite();
                instance.addPoints(builder.build());
                return this;
            }

            public Builder addPoints(TPointerPoint tPointerPoint) {
                copyOnWrite();
                instance.addPoints(tPointerPoint);
                return this;
            }

            public Builder addPrevWordsInfo(int i, TWordInfo.Builder builder) {
                copyOnWrite();
                instance.addPrevWordsInfo(i, builder.build());
                return this;
            }

            public Builder addPrevWordsInfo(int i, TWordInfo tWordInfo) {
                copyOnWrite();
                instance.addPrevWordsInfo(i, tWordInfo);
                return this;
            }

            public Builder addPrevWordsInfo(TWordInfo.Builder builder) {
                copyOnWrite();
                instance.addPrevWordsInfo(builder.build());
                return this;
            }

            public Builder addPrevWordsInfo(TWordInfo tWordInfo) {
                copyOnWrite();
                instance.addPrevWordsInfo(tWordInfo);
                return this;
            }

            public Builder clearDictionarySessions() {
                copyOnWrite();
                instance.clearDictionarySessions();
                return this;
            }

            public Builder clearInput() {
                copyOnWrite();
                instance.clearInput();
                return this;
            }

            public Builder clearLocale() {
                copyOnWrite();
                instance.clearLocale();
                return this;
            }

            public Builder clearPoints() {
                copyOnWrite();
                instance.clearPoints();
                return this;
            }

            public Builder clearPrevWordsInfo() {
                copyOnWrite();
                instance.clearPrevWordsInfo();
                return this;
            }

            public Builder clearProximityInfo() {
                copyOnWrite();
                instance.clearProximityInfo();
                return this;
            }

            public Builder clearX() {
                copyOnWrite();
                instance.clearX();
                return this;
            }

            public Builder clearY() {
                copyOnWrite();
                instance.clearY();
                return this;
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TExtendedKeyDetectionRequestOrBuilder
            public TDictionarySession getDictionarySessions(int i) {
                return instance.getDictionarySessions(i);
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TExtendedKeyDetectionRequestOrBuilder
            public int getDictionarySessionsCount() {
                return instance.getDictionarySessionsCount();
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TExtendedKeyDetectionRequestOrBuilder
            public List<TDictionarySession> getDictionarySessionsList() {
                return Collections.unmodifiableList(instance.getDictionarySessionsList());
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TExtendedKeyDetectionRequestOrBuilder
            public String getInput() {
                return instance.getInput();
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TExtendedKeyDetectionRequestOrBuilder
            public i_2 getInputBytes() {
                return instance.getInputBytes();
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TExtendedKeyDetectionRequestOrBuilder
            public String getLocale() {
                return instance.getLocale();
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TExtendedKeyDetectionRequestOrBuilder
            public i_2 getLocaleBytes() {
                return instance.getLocaleBytes();
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TExtendedKeyDetectionRequestOrBuilder
            public TPointerPoint getPoints(int i) {
                return instance.getPoints(i);
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TExtendedKeyDetectionRequestOrBuilder
            public int getPointsCount() {
                return instance.getPointsCount();
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TExtendedKeyDetectionRequestOrBuilder
            public List<TPointerPoint> getPointsList() {
                return Collections.unmodifiableList(instance.getPointsList());
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TExtendedKeyDetectionRequestOrBuilder
            public TWordInfo getPrevWordsInfo(int i) {
                return instance.getPrevWordsInfo(i);
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TExtendedKeyDetectionRequestOrBuilder
            public int getPrevWordsInfoCount() {
                return instance.getPrevWordsInfoCount();
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TExtendedKeyDetectionRequestOrBuilder
            public List<TWordInfo> getPrevWordsInfoList() {
                return Collections.unmodifiableList(instance.getPrevWordsInfoList());
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TExtendedKeyDetectionRequestOrBuilder
            public TProximityInfo getProximityInfo() {
                return instance.getProximityInfo();
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TExtendedKeyDetectionRequestOrBuilder
            public int getX() {
                return instance.getX();
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TExtendedKeyDetectionRequestOrBuilder
            public int getY() {
                return instance.getY();
            }

            @Override // ru.yandex.androidkeyboard.nativecode.Protos.TExtendedKeyDetectionRequestOrBuilder
            public boolean hasProximityInfo() {
                return instance.hasProximityInfo();
            }

            public Builder mergeProximityInfo(TProximityInfo tProximityInfo) {
                copyOnWrite();
                instance.mergeProximityInfo(tProximityInfo);
                return this;
            }

            public Builder removeDictionarySessions(int i) {
                copyOnWrite();
                instance.removeDictionarySessions(i);
                return this;
            }

            public Builder removePoints(int i) {
                copyOnWrite();
                instance.removePoints(i);
                return this;
            }

            public Builder removePrevWordsInfo(int i) {
                copyOnWrite();
                instance.removePrevWordsInfo(i);
                return this;
            }

            public Builder setDictionarySessions(int i, TDictionarySession.Builder builder) {
                copyOnWrite();
                instance.setDictionarySessions(i, builder.build());
                return this;
            }

            public Builder setDictionarySessions(int i, TDictionarySession tDictionarySession) {
                copyOnWrite();
                instance.setDictionarySessions(i, tDictionarySession);
                return this;
            }

            public Builder setInput(String str) {
                copyOnWrite();
                instance.setInput(str);
                return this;
            }

            public Builder setInputBytes(i_2 byteString) {
                copyOnWrite();
                instance.setInputBytes(byteString);
                return this;
            }

            public Builder setLocale(String str) {
                copyOnWrite();
                instance.setLocale(str);
                return this;
            }

            public Builder setLocaleBytes(i_2 byteString) {
                copyOnWrite();
                instance.setLocaleBytes(byteString);
                return this;
            }

            public Builder setPoints(int i, TPointerPoint.Builder builder) {
                copyOnWrite();
                instance.setPoints(i, builder.build());
                return this;
            }

            public Builder setPoints(int i, TPointerPoint tPointerPoint) {
                copyOnWrite();
                instance.setPoints(i, tPointerPoint);
                return this;
            }

            public Builder setPrevWordsInfo(int i, TWordInfo.Builder builder) {
                copyOnWrite();
                instance.setPrevWordsInfo(i, builder.build());
                return this;
            }

            public Builder setPrevWordsInfo(int i, TWordInfo tWordInfo) {
                copyOnWrite();
                instance.setPrevWordsInfo(i, tWordInfo);
                return this;
            }

            public Builder setProximityInfo(TProximityInfo.Builder builder) {
                copyOnWrite();
                instance.setProximityInfo(builder.build());
                return this;
            }

            public Builder setProximityInfo(TProximityInfo tProximityInfo) {
                copyOnWrite();
                instance.setProximityInfo(tProximityInfo);
                return this;
            }

            public Builder setX(int i) {
                copyOnWrite();
                instance.setX(i);
                return this;
            }

            public Builder setY(int i) {
                copyOnWrite();
                instance.setY(i);
                return this;
            }
        }
    }
}
