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

    public static final class TNgramDistributionTrackerNativeHandle
            extends z<TNgramDistributionTrackerNativeHandle, TNgramDistributionTrackerNativeHandle.Builder>
            implements TNgramDistributionTrackerNativeHandleOrBuilder {
        private static final TNgramDistributionTrackerNativeHandle DEFAULT_INSTANCE;
        public static final int TRACKER_FIELD_NUMBER = 1;
        private static volatile c1<TNgramDistributionTrackerNativeHandle> PARSER;
        private long tracker_;

        public static final class Builder extends z.a<TNgramDistributionTrackerNativeHandle, Builder> implements TNgramDistributionTrackerNativeHandleOrBuilder {
            private Builder() {
                super(TNgramDistributionTrackerNativeHandle.DEFAULT_INSTANCE);
            }

            public Builder clearTracker() {
                copyOnWrite();
                ((TNgramDistributionTrackerNativeHandle) this.instance).clearTracker();
                return this;
            }

            @Override
            public long getTracker() {
                return this.instance.getTracker();
            }

            public Builder setTracker(long tracker) {
                copyOnWrite();
                ((TNgramDistributionTrackerNativeHandle) this.instance).setTracker(tracker);
                return this;
            }
        }

        static {
            TNgramDistributionTrackerNativeHandle tNgramDistributionTrackerNativeHandle = new TNgramDistributionTrackerNativeHandle();
            DEFAULT_INSTANCE = tNgramDistributionTrackerNativeHandle;
            z.registerDefaultInstance(TNgramDistributionTrackerNativeHandle.class, tNgramDistributionTrackerNativeHandle);
        }

        private TNgramDistributionTrackerNativeHandle() {
        }

        private void clearTracker() {
            this.tracker_ = 0;
        }

        public static TNgramDistributionTrackerNativeHandle getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TNgramDistributionTrackerNativeHandle tNgramDistributionTrackerNativeHandle) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(tNgramDistributionTrackerNativeHandle);
        }

        public static TNgramDistributionTrackerNativeHandle parseDelimitedFrom(InputStream inputStream) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static TNgramDistributionTrackerNativeHandle parseDelimitedFrom(InputStream inputStream, q extensionRegistry) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static TNgramDistributionTrackerNativeHandle parseFrom(i_2 byteString) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static TNgramDistributionTrackerNativeHandle parseFrom(i_2 byteString, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static TNgramDistributionTrackerNativeHandle parseFrom(j_2 codedInput) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, codedInput);
        }

        public static TNgramDistributionTrackerNativeHandle parseFrom(j_2 codedInput, q extensionRegistry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
        }

        public static TNgramDistributionTrackerNativeHandle parseFrom(InputStream inputStream) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static TNgramDistributionTrackerNativeHandle parseFrom(InputStream inputStream, q extensionRegistry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static TNgramDistributionTrackerNativeHandle parseFrom(ByteBuffer byteBuffer) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static TNgramDistributionTrackerNativeHandle parseFrom(ByteBuffer byteBuffer, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static TNgramDistributionTrackerNativeHandle parseFrom(byte[] bytes) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static TNgramDistributionTrackerNativeHandle parseFrom(byte[] bytes, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        public static c1<TNgramDistributionTrackerNativeHandle> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setTracker(long tracker) {
            this.tracker_ = tracker;
        }

        @Override
        protected final Object dynamicMethod(z.f_2 method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TNgramDistributionTrackerNativeHandle();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return z.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002", new Object[]{"tracker_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    c1 parser = PARSER;
                    if (parser == null) {
                        synchronized (TNgramDistributionTrackerNativeHandle.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new z.b_2<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public long getTracker() {
            return this.tracker_;
        }
    }

    public interface TNgramDistributionTrackerNativeHandleOrBuilder extends u0 {
        @Override
        t0 getDefaultInstanceForType();

        long getTracker();

        @Override
        boolean isInitialized();
    }

    public static final class TGetEmojisResult extends z<TGetEmojisResult, TGetEmojisResult.Builder> implements TGetEmojisResultOrBuilder {
        private static final TGetEmojisResult DEFAULT_INSTANCE;
        public static final int EMOJIS_FIELD_NUMBER = 1;
        private static volatile c1<TGetEmojisResult> PARSER;
        private b0.i_2<String> emojis_ = z.emptyProtobufList();

        public static final class Builder extends z.a<TGetEmojisResult, Builder> implements TGetEmojisResultOrBuilder {
            private Builder() {
                super(TGetEmojisResult.DEFAULT_INSTANCE);
            }

            public Builder addAllEmojis(Iterable<String> iterable) {
                copyOnWrite();
                ((TGetEmojisResult) this.instance).addAllEmojis(iterable);
                return this;
            }

            public Builder addEmojis(String emoji) {
                copyOnWrite();
                ((TGetEmojisResult) this.instance).addEmojis(emoji);
                return this;
            }

            public Builder addEmojisBytes(i_2 byteString) {
                copyOnWrite();
                ((TGetEmojisResult) this.instance).addEmojisBytes(byteString);
                return this;
            }

            public Builder clearEmojis() {
                copyOnWrite();
                ((TGetEmojisResult) this.instance).clearEmojis();
                return this;
            }

            @Override
            public String getEmojis(int index) {
                return this.instance.getEmojis(index);
            }

            @Override
            public i_2 getEmojisBytes(int index) {
                return this.instance.getEmojisBytes(index);
            }

            @Override
            public int getEmojisCount() {
                return this.instance.getEmojisCount();
            }

            @Override
            public List<String> getEmojisList() {
                return Collections.unmodifiableList(((TGetEmojisResult) this.instance).getEmojisList());
            }

            public Builder setEmojis(int index, String emoji) {
                copyOnWrite();
                ((TGetEmojisResult) this.instance).setEmojis(index, emoji);
                return this;
            }
        }

        static {
            TGetEmojisResult tGetEmojisResult = new TGetEmojisResult();
            DEFAULT_INSTANCE = tGetEmojisResult;
            z.registerDefaultInstance(TGetEmojisResult.class, tGetEmojisResult);
        }

        private TGetEmojisResult() {
        }

        private void addAllEmojis(Iterable<String> iterable) {
            ensureEmojisIsMutable();
            d.c.b.a.addAll(iterable, this.emojis_);
        }

        private void addEmojis(String emoji) {
            emoji.getClass();
            ensureEmojisIsMutable();
            this.emojis_.add(emoji);
        }

        private void addEmojisBytes(i_2 byteString) {
            d.c.b.a.checkByteStringIsUtf8(byteString);
            ensureEmojisIsMutable();
            this.emojis_.add(byteString.Q());
        }

        private void clearEmojis() {
            this.emojis_ = z.emptyProtobufList();
        }

        private void ensureEmojisIsMutable() {
            b0.i_2<String> protobufList = this.emojis_;
            if (!protobufList.l()) {
                this.emojis_ = z.mutableCopy(protobufList);
            }
        }

        public static TGetEmojisResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TGetEmojisResult tGetEmojisResult) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(tGetEmojisResult);
        }

        public static TGetEmojisResult parseDelimitedFrom(InputStream inputStream) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static TGetEmojisResult parseDelimitedFrom(InputStream inputStream, q extensionRegistry) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static TGetEmojisResult parseFrom(i_2 byteString) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static TGetEmojisResult parseFrom(i_2 byteString, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static TGetEmojisResult parseFrom(j_2 codedInput) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, codedInput);
        }

        public static TGetEmojisResult parseFrom(j_2 codedInput, q extensionRegistry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
        }

        public static TGetEmojisResult parseFrom(InputStream inputStream) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static TGetEmojisResult parseFrom(InputStream inputStream, q extensionRegistry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static TGetEmojisResult parseFrom(ByteBuffer byteBuffer) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static TGetEmojisResult parseFrom(ByteBuffer byteBuffer, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static TGetEmojisResult parseFrom(byte[] bytes) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static TGetEmojisResult parseFrom(byte[] bytes, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        public static c1<TGetEmojisResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setEmojis(int index, String emoji) {
            emoji.getClass();
            ensureEmojisIsMutable();
            this.emojis_.set(index, emoji);
        }

        @Override
        protected final Object dynamicMethod(z.f_2 method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TGetEmojisResult();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return z.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a", new Object[]{"emojis_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    c1 parser = PARSER;
                    if (parser == null) {
                        synchronized (TGetEmojisResult.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new z.b_2<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public String getEmojis(int index) {
            return this.emojis_.get(index);
        }

        @Override
        public i_2 getEmojisBytes(int index) {
            return i_2.x(this.emojis_.get(index));
        }

        @Override
        public int getEmojisCount() {
            return this.emojis_.size();
        }

        @Override
        public List<String> getEmojisList() {
            return this.emojis_;
        }
    }

    public interface TGetEmojisResultOrBuilder extends u0 {
        @Override
        t0 getDefaultInstanceForType();

        String getEmojis(int index);

        i_2 getEmojisBytes(int index);

        int getEmojisCount();

        List<String> getEmojisList();

        @Override
        boolean isInitialized();
    }
}
