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
    public interface TAllKeysDetectionRequestOrBuilder extends u0 {
        @Override
        t0 getDefaultInstanceForType();

        TDictionarySession getDictionarySessions(int index);

        int getDictionarySessionsCount();

        List<TDictionarySession> getDictionarySessionsList();

        String getInput();

        i_2 getInputBytes();

        String getLocale();

        i_2 getLocaleBytes();

        int getNumberOfCpu();

        TPointerPoint getPoints(int index);

        int getPointsCount();

        List<TPointerPoint> getPointsList();

        TWordInfo getPrevWordsInfo(int index);

        int getPrevWordsInfoCount();

        List<TWordInfo> getPrevWordsInfoList();

        TProximityInfo getProximityInfo();

        int getResolution();

        boolean hasProximityInfo();

        @Override
        boolean isInitialized();
    }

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

    public interface TDynamicLayoutDescriptionOrBuilder extends u0 {
        @Override
        t0 getDefaultInstanceForType();

        i_2 getKeyIndices();

        int getResolution();

        @Override
        boolean isInitialized();
    }

    public interface TKeyWithCoordsOrBuilder extends u0 {
        @Override
        t0 getDefaultInstanceForType();

        int getKeyIndex();

        int getX();

        int getY();

        @Override
        boolean isInitialized();
    }

    public static final class TAllKeysDetectionRequest
            extends z<TAllKeysDetectionRequest, TAllKeysDetectionRequest.Builder>
            implements TAllKeysDetectionRequestOrBuilder {
        public static final int DICTIONARYSESSIONS_FIELD_NUMBER = 1;
        public static final int INPUT_FIELD_NUMBER = 4;
        public static final int LOCALE_FIELD_NUMBER = 2;
        public static final int NUMBEROFCPU_FIELD_NUMBER = 8;
        private static volatile c1<TAllKeysDetectionRequest> PARSER;
        public static final int POINTS_FIELD_NUMBER = 6;
        public static final int PREVWORDSINFO_FIELD_NUMBER = 5;
        public static final int PROXIMITYINFO_FIELD_NUMBER = 3;
        public static final int RESOLUTION_FIELD_NUMBER = 7;
        private static final TAllKeysDetectionRequest DEFAULT_INSTANCE = new TAllKeysDetectionRequest();
        private int numberOfCpu_;
        private TProximityInfo proximityInfo_;
        private int resolution_;
        private b0.i_2<TDictionarySession> dictionarySessions_ = z.emptyProtobufList();
        private String locale_ = "";
        private String input_ = "";
        private b0.i_2<TWordInfo> prevWordsInfo_ = z.emptyProtobufList();
    }

    public static final class TDictionarySession extends z<TDictionarySession, TDictionarySession.Builder>
            implements TDictionarySessionOrBuilder {
        public static final int DICTIONARY_FIELD_NUMBER = 1;
        private static volatile c1<TDictionarySession> PARSER;
        public static final int TYPE_FIELD_NUMBER = 2;
        private static final TDictionarySession DEFAULT_INSTANCE = new TDictionarySession();
        private TDictionaryNativeHandle dictionary_;
        private int type_;

        public static final class Builder extends a<TDictionarySession, Builder>
                implements TDictionarySessionOrBuilder {
            private Builder() {
                super(TDictionarySession.DEFAULT_INSTANCE);
            }

            public Builder clearDictionary() {
                copyOnWrite();
                ((TDictionarySession) this.instance).clearDictionary();
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((TDictionarySession) this.instance).clearType();
                return this;
            }

            @Override
            public TDictionaryNativeHandle getDictionary() {
                return ((TDictionarySession) this.instance).getDictionary();
            }

            @Override
            public EDictionaryType getType() {
                return ((TDictionarySession) this.instance).getType();
            }

            @Override
            public int getTypeValue() {
                return ((TDictionarySession) this.instance).getTypeValue();
            }

            @Override
            public boolean hasDictionary() {
                return ((TDictionarySession) this.instance).hasDictionary();
            }

            public Builder mergeDictionary(TDictionaryNativeHandle tDictionaryNativeHandle) {
                copyOnWrite();
                ((TDictionarySession) this.instance).mergeDictionary(tDictionaryNativeHandle);
                return this;
            }

            public Builder setDictionary(TDictionaryNativeHandle.Builder builder) {
                copyOnWrite();
                ((TDictionarySession) this.instance).setDictionary(builder.build());
                return this;
            }

            public Builder setDictionary(TDictionaryNativeHandle tDictionaryNativeHandle) {
                copyOnWrite();
                ((TDictionarySession) this.instance).setDictionary(tDictionaryNativeHandle);
                return this;
            }

            public Builder setType(EDictionaryType eDictionaryType) {
                copyOnWrite();
                ((TDictionarySession) this.instance).setType(eDictionaryType);
                return this;
            }

            public Builder setTypeValue(int value) {
                copyOnWrite();
                ((TDictionarySession) this.instance).setTypeValue(value);
                return this;
            }
        }

        static {
            z.registerDefaultInstance(TDictionarySession.class, DEFAULT_INSTANCE);
        }

        private TDictionarySession() {
        }

        private void clearDictionary() {
            this.dictionary_ = null;
        }

        private void clearType() {
            this.type_ = 0;
        }

        public static TDictionarySession getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeDictionary(TDictionaryNativeHandle tDictionaryNativeHandle) {
            tDictionaryNativeHandle.getClass();
            TDictionaryNativeHandle current = this.dictionary_;
            if (current == null || current == TDictionaryNativeHandle.getDefaultInstance()) {
                this.dictionary_ = tDictionaryNativeHandle;
            } else {
                this.dictionary_ = TDictionaryNativeHandle.newBuilder(this.dictionary_).mergeFrom(tDictionaryNativeHandle).buildPartial();
            }
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TDictionarySession tDictionarySession) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(tDictionarySession);
        }

        public static TDictionarySession parseDelimitedFrom(InputStream inputStream) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static TDictionarySession parseDelimitedFrom(InputStream inputStream, q extensionRegistry) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static TDictionarySession parseFrom(i_2 data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TDictionarySession parseFrom(i_2 data, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TDictionarySession parseFrom(j_2 input) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TDictionarySession parseFrom(j_2 input, q extensionRegistry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TDictionarySession parseFrom(InputStream inputStream) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static TDictionarySession parseFrom(InputStream inputStream, q extensionRegistry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static TDictionarySession parseFrom(ByteBuffer byteBuffer) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static TDictionarySession parseFrom(ByteBuffer byteBuffer, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static TDictionarySession parseFrom(byte[] bytes) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static TDictionarySession parseFrom(byte[] bytes, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        public static c1<TDictionarySession> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setDictionary(TDictionaryNativeHandle tDictionaryNativeHandle) {
            tDictionaryNativeHandle.getClass();
            this.dictionary_ = tDictionaryNativeHandle;
        }

        private void setType(EDictionaryType eDictionaryType) {
            this.type_ = eDictionaryType.getNumber();
        }

        private void setTypeValue(int value) {
            this.type_ = value;
        }

        @Override
        protected final Object dynamicMethod(f_2 method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TDictionarySession();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\f", new Object[]{"dictionary_", "type_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    c1<TDictionarySession> parser = PARSER;
                    if (parser == null) {
                        synchronized (TDictionarySession.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new b_2<>(DEFAULT_INSTANCE);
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
        public TDictionaryNativeHandle getDictionary() {
            TDictionaryNativeHandle tDictionaryNativeHandle = this.dictionary_;
            return tDictionaryNativeHandle == null ? TDictionaryNativeHandle.getDefaultInstance() : tDictionaryNativeHandle;
        }

        @Override
        public EDictionaryType getType() {
            EDictionaryType forNumber = EDictionaryType.forNumber(this.type_);
            return forNumber == null ? EDictionaryType.UNRECOGNIZED : forNumber;
        }

        @Override
        public int getTypeValue() {
            return this.type_;
        }

        @Override
        public boolean hasDictionary() {
            return this.dictionary_ != null;
        }
    }

    public static final class TDynamicLayoutDescription
            extends z<TDynamicLayoutDescription, TDynamicLayoutDescription.Builder>
            implements TDynamicLayoutDescriptionOrBuilder {
        public static final int KEYINDICES_FIELD_NUMBER = 3;
        private static volatile c1<TDynamicLayoutDescription> PARSER;
        public static final int RESOLUTION_FIELD_NUMBER = 2;
        private static final TDynamicLayoutDescription DEFAULT_INSTANCE = new TDynamicLayoutDescription();
        private int resolution_;
        private i_2 keyIndices_ = i_2.c;

        public static final class Builder extends a<TDynamicLayoutDescription, Builder>
                implements TDynamicLayoutDescriptionOrBuilder {
            private Builder() {
                super(TDynamicLayoutDescription.DEFAULT_INSTANCE);
            }

            public Builder clearKeyIndices() {
                copyOnWrite();
                ((TDynamicLayoutDescription) this.instance).clearKeyIndices();
                return this;
            }

            public Builder clearResolution() {
                copyOnWrite();
                ((TDynamicLayoutDescription) this.instance).clearResolution();
                return this;
            }

            @Override
            public i_2 getKeyIndices() {
                return ((TDynamicLayoutDescription) this.instance).getKeyIndices();
            }

            @Override
            public int getResolution() {
                return ((TDynamicLayoutDescription) this.instance).getResolution();
            }

            public Builder setKeyIndices(i_2 keyIndices) {
                copyOnWrite();
                ((TDynamicLayoutDescription) this.instance).setKeyIndices(keyIndices);
                return this;
            }

            public Builder setResolution(int resolution) {
                copyOnWrite();
                ((TDynamicLayoutDescription) this.instance).setResolution(resolution);
                return this;
            }
        }

        static {
            z.registerDefaultInstance(TDynamicLayoutDescription.class, DEFAULT_INSTANCE);
        }

        private TDynamicLayoutDescription() {
        }

        private void clearKeyIndices() {
            this.keyIndices_ = getDefaultInstance().getKeyIndices();
        }

        private void clearResolution() {
            this.resolution_ = 0;
        }

        public static TDynamicLayoutDescription getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TDynamicLayoutDescription tDynamicLayoutDescription) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(tDynamicLayoutDescription);
        }

        public static TDynamicLayoutDescription parseDelimitedFrom(InputStream inputStream) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static TDynamicLayoutDescription parseDelimitedFrom(InputStream inputStream, q extensionRegistry) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static TDynamicLayoutDescription parseFrom(i_2 data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TDynamicLayoutDescription parseFrom(i_2 data, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TDynamicLayoutDescription parseFrom(j_2 input) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TDynamicLayoutDescription parseFrom(j_2 input, q extensionRegistry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TDynamicLayoutDescription parseFrom(InputStream inputStream) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static TDynamicLayoutDescription parseFrom(InputStream inputStream, q extensionRegistry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static TDynamicLayoutDescription parseFrom(ByteBuffer byteBuffer) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static TDynamicLayoutDescription parseFrom(ByteBuffer byteBuffer, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static TDynamicLayoutDescription parseFrom(byte[] bytes) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static TDynamicLayoutDescription parseFrom(byte[] bytes, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        public static c1<TDynamicLayoutDescription> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setKeyIndices(i_2 keyIndices) {
            keyIndices.getClass();
            this.keyIndices_ = keyIndices;
        }

        private void setResolution(int resolution) {
            this.resolution_ = resolution;
        }

        @Override
        protected final Object dynamicMethod(f_2 method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TDynamicLayoutDescription();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0002\u0003\u0002\u0000\u0000\u0000\u0002\u0004\u0003\n", new Object[]{"resolution_", "keyIndices_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    c1<TDynamicLayoutDescription> parser = PARSER;
                    if (parser == null) {
                        synchronized (TDynamicLayoutDescription.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new b_2<>(DEFAULT_INSTANCE);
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
        public i_2 getKeyIndices() {
            return this.keyIndices_;
        }

        @Override
        public int getResolution() {
            return this.resolution_;
        }
    }

    public static final class TKeyWithCoords extends z<TKeyWithCoords, TKeyWithCoords.Builder>
            implements TKeyWithCoordsOrBuilder {
        public static final int KEYINDEX_FIELD_NUMBER = 3;
        private static volatile c1<TKeyWithCoords> PARSER;
        public static final int X_FIELD_NUMBER = 1;
        public static final int Y_FIELD_NUMBER = 2;
        private static final TKeyWithCoords DEFAULT_INSTANCE = new TKeyWithCoords();
        private int keyIndex_;
        private int x_;
        private int y_;

        public static final class Builder extends a<TKeyWithCoords, Builder>
                implements TKeyWithCoordsOrBuilder {
            private Builder() {
                super(TKeyWithCoords.DEFAULT_INSTANCE);
            }

            public Builder clearKeyIndex() {
                copyOnWrite();
                ((TKeyWithCoords) this.instance).clearKeyIndex();
                return this;
            }

            public Builder clearX() {
                copyOnWrite();
                ((TKeyWithCoords) this.instance).clearX();
                return this;
            }

            public Builder clearY() {
                copyOnWrite();
                ((TKeyWithCoords) this.instance).clearY();
                return this;
            }

            @Override
            public int getKeyIndex() {
                return ((TKeyWithCoords) this.instance).getKeyIndex();
            }

            @Override
            public int getX() {
                return ((TKeyWithCoords) this.instance).getX();
            }

            @Override
            public int getY() {
                return ((TKeyWithCoords) this.instance).getY();
            }

            public Builder setKeyIndex(int keyIndex) {
                copyOnWrite();
                ((TKeyWithCoords) this.instance).setKeyIndex(keyIndex);
                return this;
            }

            public Builder setX(int x) {
                copyOnWrite();
                ((TKeyWithCoords) this.instance).setX(x);
                return this;
            }

            public Builder setY(int y) {
                copyOnWrite();
                ((TKeyWithCoords) this.instance).setY(y);
                return this;
            }
        }

        static {
            z.registerDefaultInstance(TKeyWithCoords.class, DEFAULT_INSTANCE);
        }

        private TKeyWithCoords() {
        }

        private void clearKeyIndex() {
            this.keyIndex_ = 0;
        }

        private void clearX() {
            this.x_ = 0;
        }

        private void clearY() {
            this.y_ = 0;
        }

        public static TKeyWithCoords getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TKeyWithCoords tKeyWithCoords) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(tKeyWithCoords);
        }

        public static TKeyWithCoords parseDelimitedFrom(InputStream inputStream) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static TKeyWithCoords parseDelimitedFrom(InputStream inputStream, q extensionRegistry) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static TKeyWithCoords parseFrom(i_2 data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TKeyWithCoords parseFrom(i_2 data, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TKeyWithCoords parseFrom(j_2 input) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TKeyWithCoords parseFrom(j_2 input, q extensionRegistry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TKeyWithCoords parseFrom(InputStream inputStream) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static TKeyWithCoords parseFrom(InputStream inputStream, q extensionRegistry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static TKeyWithCoords parseFrom(ByteBuffer byteBuffer) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static TKeyWithCoords parseFrom(ByteBuffer byteBuffer, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static TKeyWithCoords parseFrom(byte[] bytes) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static TKeyWithCoords parseFrom(byte[] bytes, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        public static c1<TKeyWithCoords> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setKeyIndex(int keyIndex) {
            this.keyIndex_ = keyIndex;
        }

        private void setX(int x) {
            this.x_ = x;
        }

        private void setY(int y) {
            this.y_ = y;
        }

        @Override
        protected final Object dynamicMethod(f_2 method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TKeyWithCoords();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0004", new Object[]{"x_", "y_", "keyIndex_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    c1<TKeyWithCoords> parser = PARSER;
                    if (parser == null) {
                        synchronized (TKeyWithCoords.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new b_2<>(DEFAULT_INSTANCE);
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
        public int getKeyIndex() {
            return this.keyIndex_;
        }

        @Override
        public int getX() {
            return this.x_;
        }

        @Override
        public int getY() {
            return this.y_;
        }
    }
}
