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

    public interface TKeyboardDescriptionOrBuilder extends u0 {
        @Override
        t0 getDefaultInstanceForType();

        String getLocale();

        i_2 getLocaleBytes();

        int getKeyboardWidth();

        int getKeyboardHeight();

        int getMostCommonKeyWidth();

        int getMostCommonKeyHeight();

        List<TKey> getKeysList();

        TKey getKeys(int index);

        int getKeysCount();

        String getLayoutId();

        i_2 getLayoutIdBytes();

        @Override
        boolean isInitialized();
    }

    public static final class TKeyboardDescription extends
            z<TKeyboardDescription, TKeyboardDescription.Builder> implements TKeyboardDescriptionOrBuilder {
        private static volatile c1<TKeyboardDescription> PARSER;
        private static final TKeyboardDescription DEFAULT_INSTANCE;
        public static final int LOCALE_FIELD_NUMBER = 1;
        private String locale_ = "";
        public static final int KEYBOARDWIDTH_FIELD_NUMBER = 2;
        private int keyboardWidth_;
        public static final int KEYBOARDHEIGHT_FIELD_NUMBER = 3;
        private int keyboardHeight_;
        public static final int MOSTCOMMONKEYWIDTH_FIELD_NUMBER = 4;
        private int mostCommonKeyWidth_;
        public static final int MOSTCOMMONKEYHEIGHT_FIELD_NUMBER = 5;
        private int mostCommonKeyHeight_;
        public static final int KEYS_FIELD_NUMBER = 6;
        private b0.i_2<TKey> keys_ = emptyProtobufList();
        public static final int LAYOUTID_FIELD_NUMBER = 7;
        private String layoutId_ = "";

        private TKeyboardDescription() {
        }

        public String getLocale() {
            return this.locale_;
        }

        public i_2 getLocaleBytes() {
            return i_2.x(this.locale_);
        }

        private void setLocale(String value) {
            value.getClass();
            this.locale_ = value;
        }

        private void clearLocale() {
            this.locale_ = getDefaultInstance().getLocale();
        }

        private void setLocaleBytes(i_2 value) {
            d.c.b.a.checkByteStringIsUtf8(value);
            this.locale_ = value.Q();
        }

        public int getKeyboardWidth() {
            return this.keyboardWidth_;
        }

        private void setKeyboardWidth(int value) {
            this.keyboardWidth_ = value;
        }

        private void clearKeyboardWidth() {
            this.keyboardWidth_ = 0;
        }

        public int getKeyboardHeight() {
            return this.keyboardHeight_;
        }

        private void setKeyboardHeight(int value) {
            this.keyboardHeight_ = value;
        }

        private void clearKeyboardHeight() {
            this.keyboardHeight_ = 0;
        }

        public int getMostCommonKeyWidth() {
            return this.mostCommonKeyWidth_;
        }

        private void setMostCommonKeyWidth(int value) {
            this.mostCommonKeyWidth_ = value;
        }

        private void clearMostCommonKeyWidth() {
            this.mostCommonKeyWidth_ = 0;
        }

        public int getMostCommonKeyHeight() {
            return this.mostCommonKeyHeight_;
        }

        private void setMostCommonKeyHeight(int value) {
            this.mostCommonKeyHeight_ = value;
        }

        private void clearMostCommonKeyHeight() {
            this.mostCommonKeyHeight_ = 0;
        }

        public List<TKey> getKeysList() {
            return this.keys_;
        }

        public List<? extends TKeyOrBuilder> getKeysOrBuilderList() {
            return this.keys_;
        }

        public int getKeysCount() {
            return this.keys_.size();
        }

        public TKey getKeys(int index) {
            return this.keys_.get(index);
        }

        public TKeyOrBuilder getKeysOrBuilder(int index) {
            return this.keys_.get(index);
        }

        private void ensureKeysIsMutable() {
            b0.i_2<TKey> tmp = this.keys_;
            if (tmp.l()) {
                return;
            }
            this.keys_ = z.mutableCopy(tmp);
        }

        private void setKeys(int index, TKey value) {
            value.getClass();
            ensureKeysIsMutable();
            this.keys_.set(index, value);
        }

        private void addKeys(TKey value) {
            value.getClass();
            ensureKeysIsMutable();
            this.keys_.add(value);
        }

        private void addKeys(int index, TKey value) {
            value.getClass();
            ensureKeysIsMutable();
            this.keys_.add(index, value);
        }

        private void addAllKeys(Iterable<? extends TKey> values) {
            ensureKeysIsMutable();
            d.c.b.a.addAll(values, this.keys_);
        }

        private void clearKeys() {
            this.keys_ = emptyProtobufList();
        }

        private void removeKeys(int index) {
            ensureKeysIsMutable();
            this.keys_.remove(index);
        }

        public String getLayoutId() {
            return this.layoutId_;
        }

        public i_2 getLayoutIdBytes() {
            return i_2.x(this.layoutId_);
        }

        private void setLayoutId(String value) {
            value.getClass();
            this.layoutId_ = value;
        }

        private void clearLayoutId() {
            this.layoutId_ = getDefaultInstance().getLayoutId();
        }

        private void setLayoutIdBytes(i_2 value) {
            d.c.b.a.checkByteStringIsUtf8(value);
            this.layoutId_ = value.Q();
        }

        protected final Object dynamicMethod(f_2 method, Object arg1, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new TKeyboardDescription();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{"locale_", "keyboardWidth_", "keyboardHeight_", "mostCommonKeyWidth_", "mostCommonKeyHeight_", "keys_", TKey.class, "layoutId_"};
                    return z.newMessageInfo(DEFAULT_INSTANCE, "\0\u0007\0\0\u0001\u0007\u0007\0\u0001\0\u0001\u0208\u0002\u0004\u0003\u0004\u0004\u0004\u0005\u0004\u0006\u001b\u0007\u0208", objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Lazily created with double-checked locking.
                    c1<TKeyboardDescription> parser = PARSER;
                    if (parser == null) {
                        synchronized (TKeyboardDescription.class) {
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
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            TKeyboardDescription tKeyboardDescription;
            tKeyboardDescription = new TKeyboardDescription();
            DEFAULT_INSTANCE = tKeyboardDescription;
            z.registerDefaultInstance(TKeyboardDescription.class, tKeyboardDescription);
        }

        public static TKeyboardDescription getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TKeyboardDescription description) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(description);
        }

        public static TKeyboardDescription parseDelimitedFrom(InputStream stream) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
        }

        public static TKeyboardDescription parseDelimitedFrom(InputStream stream, q registry) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
        }

        public static TKeyboardDescription parseFrom(i_2 bytes) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static TKeyboardDescription parseFrom(i_2 bytes, q registry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, bytes, registry);
        }

        public static TKeyboardDescription parseFrom(j_2 input) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TKeyboardDescription parseFrom(j_2 input, q registry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static TKeyboardDescription parseFrom(InputStream stream) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static TKeyboardDescription parseFrom(InputStream stream, q registry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, stream, registry);
        }

        public static TKeyboardDescription parseFrom(ByteBuffer buffer) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, buffer);
        }

        public static TKeyboardDescription parseFrom(ByteBuffer buffer, q registry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, buffer, registry);
        }

        public static TKeyboardDescription parseFrom(byte[] data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TKeyboardDescription parseFrom(byte[] data, q registry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static c1<TKeyboardDescription> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends
                z.a<TKeyboardDescription, Builder> implements
                TKeyboardDescriptionOrBuilder {
            private Builder() {
                super(TKeyboardDescription.DEFAULT_INSTANCE);
            }

            public String getLocale() {
                return ((TKeyboardDescription) this.instance).getLocale();
            }

            public i_2 getLocaleBytes() {
                return ((TKeyboardDescription) this.instance).getLocaleBytes();
            }

            public Builder setLocale(String value) {
                this.copyOnWrite();
                ((TKeyboardDescription) this.instance).setLocale(value);
                return this;
            }

            public Builder clearLocale() {
                this.copyOnWrite();
                ((TKeyboardDescription) this.instance).clearLocale();
                return this;
            }

            public Builder setLocaleBytes(i_2 value) {
                this.copyOnWrite();
                ((TKeyboardDescription) this.instance).setLocaleBytes(value);
                return this;
            }

            public int getKeyboardWidth() {
                return ((TKeyboardDescription) this.instance).getKeyboardWidth();
            }

            public Builder setKeyboardWidth(int value) {
                this.copyOnWrite();
                ((TKeyboardDescription) this.instance).setKeyboardWidth(value);
                return this;
            }

            public Builder clearKeyboardWidth() {
                this.copyOnWrite();
                ((TKeyboardDescription) this.instance).clearKeyboardWidth();
                return this;
            }

            public int getKeyboardHeight() {
                return ((TKeyboardDescription) this.instance).getKeyboardHeight();
            }

            public Builder setKeyboardHeight(int value) {
                this.copyOnWrite();
                ((TKeyboardDescription) this.instance).setKeyboardHeight(value);
                return this;
            }

            public Builder clearKeyboardHeight() {
                this.copyOnWrite();
                ((TKeyboardDescription) this.instance).clearKeyboardHeight();
                return this;
            }

            public int getMostCommonKeyWidth() {
                return ((TKeyboardDescription) this.instance).getMostCommonKeyWidth();
            }

            public Builder setMostCommonKeyWidth(int value) {
                this.copyOnWrite();
                ((TKeyboardDescription) this.instance).setMostCommonKeyWidth(value);
                return this;
            }

            public Builder clearMostCommonKeyWidth() {
                this.copyOnWrite();
                ((TKeyboardDescription) this.instance).clearMostCommonKeyWidth();
                return this;
            }

            public int getMostCommonKeyHeight() {
                return ((TKeyboardDescription) this.instance).getMostCommonKeyHeight();
            }

            public Builder setMostCommonKeyHeight(int value) {
                this.copyOnWrite();
                ((TKeyboardDescription) this.instance).setMostCommonKeyHeight(value);
                return this;
            }

            public Builder clearMostCommonKeyHeight() {
                this.copyOnWrite();
                ((TKeyboardDescription) this.instance).clearMostCommonKeyHeight();
                return this;
            }

            public List<TKey> getKeysList() {
                return Collections.unmodifiableList(((TKeyboardDescription) this.instance).getKeysList());
            }

            public int getKeysCount() {
                return ((TKeyboardDescription) this.instance).getKeysCount();
            }

            public TKey getKeys(int index) {
                return ((TKeyboardDescription) this.instance).getKeys(index);
            }

            public Builder setKeys(int index, TKey value) {
                this.copyOnWrite();
                ((TKeyboardDescription) this.instance).setKeys(index, value);
                return this;
            }

            public Builder setKeys(int index, TKey.Builder builderForValue) {
                this.copyOnWrite();
                ((TKeyboardDescription) this.instance).setKeys(index, builderForValue.build());
                return this;
            }

            public Builder addKeys(TKey value) {
                this.copyOnWrite();
                ((TKeyboardDescription) this.instance).addKeys(value);
                return this;
            }

            public Builder addKeys(int index, TKey value) {
                this.copyOnWrite();
                ((TKeyboardDescription) this.instance).addKeys(index, value);
                return this;
            }

            public Builder addKeys(TKey.Builder builderForValue) {
                this.copyOnWrite();
                ((TKeyboardDescription) this.instance).addKeys(builderForValue.build());
                return this;
            }

            public Builder addKeys(int index, TKey.Builder builderForValue) {
                this.copyOnWrite();
                ((TKeyboardDescription) this.instance).addKeys(index, builderForValue.build());
                return this;
            }

            public Builder addAllKeys(Iterable<? extends TKey> values) {
                this.copyOnWrite();
                ((TKeyboardDescription) this.instance).addAllKeys(values);
                return this;
            }

            public Builder clearKeys() {
                this.copyOnWrite();
                ((TKeyboardDescription) this.instance).clearKeys();
                return this;
            }

            public Builder removeKeys(int index) {
                this.copyOnWrite();
                ((TKeyboardDescription) this.instance).removeKeys(index);
                return this;
            }

            public String getLayoutId() {
                return ((TKeyboardDescription) this.instance).getLayoutId();
            }

            public i_2 getLayoutIdBytes() {
                return ((TKeyboardDescription) this.instance).getLayoutIdBytes();
            }

            public Builder setLayoutId(String value) {
                this.copyOnWrite();
                ((TKeyboardDescription) this.instance).setLayoutId(value);
                return this;
            }

            public Builder clearLayoutId() {
                this.copyOnWrite();
                ((TKeyboardDescription) this.instance).clearLayoutId();
                return this;
            }

            public Builder setLayoutIdBytes(i_2 value) {
                this.copyOnWrite();
                ((TKeyboardDescription) this.instance).setLayoutIdBytes(value);
                return this;
            }
        }

    }

    public interface TKeyOrBuilder extends u0 {
        int getCharCode();

        @Override
        t0 getDefaultInstanceForType();

        int getHeight();

        int getMoreKeys(int index);

        int getMoreKeysCount();

        List<Integer> getMoreKeysList();

        int getWidth();

        int getX();

        int getY();

        @Override
        boolean isInitialized();
    }

    public static final class TKeyDetectionRequest extends z<TKeyDetectionRequest, TKeyDetectionRequest.Builder> implements TKeyDetectionRequestOrBuilder {
        private static volatile c1<TKeyDetectionRequest> PARSER;
        private static final TKeyDetectionRequest DEFAULT_INSTANCE;
        public static final int PROXIMITYINFO_FIELD_NUMBER = 1;
        private long proximityInfo_;
        public static final int X_FIELD_NUMBER = 2;
        private int x_;
        public static final int Y_FIELD_NUMBER = 3;
        private int y_;

        private TKeyDetectionRequest() {
        }

        public long getProximityInfo() {
            return this.proximityInfo_;
        }

        private void setProximityInfo(long value) {
            this.proximityInfo_ = value;
        }

        private void clearProximityInfo() {
            this.proximityInfo_ = 0;
        }

        public int getX() {
            return this.x_;
        }

        private void setX(int value) {
            this.x_ = value;
        }

        private void clearX() {
            this.x_ = 0;
        }

        public int getY() {
            return this.y_;
        }

        private void setY(int value) {
            this.y_ = value;
        }

        private void clearY() {
            this.y_ = 0;
        }

        protected final Object dynamicMethod(f_2 method, Object arg1, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new TKeyDetectionRequest();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{"proximityInfo_", "x_", "y_"};
                    return z.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0002\u0002\u0004\u0003\u0004", objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Lazily created with double-checked locking.
                    c1<TKeyDetectionRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (TKeyDetectionRequest.class) {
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
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            TKeyDetectionRequest tKeyDetectionRequest;
            tKeyDetectionRequest = new TKeyDetectionRequest();
            DEFAULT_INSTANCE = tKeyDetectionRequest;
            z.registerDefaultInstance(TKeyDetectionRequest.class, tKeyDetectionRequest);
        }

        public static TKeyDetectionRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TKeyDetectionRequest request) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(request);
        }

        public static TKeyDetectionRequest parseDelimitedFrom(InputStream stream) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
        }

        public static TKeyDetectionRequest parseDelimitedFrom(InputStream stream, q registry) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
        }

        public static TKeyDetectionRequest parseFrom(i_2 bytes) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static TKeyDetectionRequest parseFrom(i_2 bytes, q registry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, bytes, registry);
        }

        public static TKeyDetectionRequest parseFrom(j_2 input) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TKeyDetectionRequest parseFrom(j_2 input, q registry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static TKeyDetectionRequest parseFrom(InputStream stream) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static TKeyDetectionRequest parseFrom(InputStream stream, q registry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, stream, registry);
        }

        public static TKeyDetectionRequest parseFrom(ByteBuffer buffer) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, buffer);
        }

        public static TKeyDetectionRequest parseFrom(ByteBuffer buffer, q registry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, buffer, registry);
        }

        public static TKeyDetectionRequest parseFrom(byte[] data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TKeyDetectionRequest parseFrom(byte[] data, q registry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static c1<TKeyDetectionRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends
                z.a<TKeyDetectionRequest, Builder> implements
                TKeyDetectionRequestOrBuilder {
            private Builder() {
                super(TKeyDetectionRequest.DEFAULT_INSTANCE);
            }

            public long getProximityInfo() {
                return ((TKeyDetectionRequest) this.instance).getProximityInfo();
            }

            public Builder setProximityInfo(long value) {
                this.copyOnWrite();
                ((TKeyDetectionRequest) this.instance).setProximityInfo(value);
                return this;
            }

            public Builder clearProximityInfo() {
                this.copyOnWrite();
                ((TKeyDetectionRequest) this.instance).clearProximityInfo();
                return this;
            }

            public int getX() {
                return ((TKeyDetectionRequest) this.instance).getX();
            }

            public Builder setX(int value) {
                this.copyOnWrite();
                ((TKeyDetectionRequest) this.instance).setX(value);
                return this;
            }

            public Builder clearX() {
                this.copyOnWrite();
                ((TKeyDetectionRequest) this.instance).clearX();
                return this;
            }

            public int getY() {
                return ((TKeyDetectionRequest) this.instance).getY();
            }

            public Builder setY(int value) {
                this.copyOnWrite();
                ((TKeyDetectionRequest) this.instance).setY(value);
                return this;
            }

            public Builder clearY() {
                this.copyOnWrite();
                ((TKeyDetectionRequest) this.instance).clearY();
                return this;
            }
        }

    }

    public interface TKeyDetectionRequestOrBuilder extends u0 {
        @Override
        t0 getDefaultInstanceForType();

        long getProximityInfo();

        int getX();

        int getY();

        @Override
        boolean isInitialized();
    }

}
