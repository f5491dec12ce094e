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
import java.util.Collections;
import java.util.List;

public final class Protos {

    public static final class TGetSuggestionsRequest extends
      z<TGetSuggestionsRequest, TGetSuggestionsRequest.Builder> implements TGetSuggestionsRequestOrBuilder {
        private static final TGetSuggestionsRequest DEFAULT_INSTANCE = new TGetSuggestionsRequest();

        public static final class Builder extends
            z.a<TGetSuggestionsRequest, Builder> implements
            TGetSuggestionsRequestOrBuilder {
            private Builder() {
                super(TGetSuggestionsRequest.DEFAULT_INSTANCE);
            }

            public Builder addAllDictionarySessions(Iterable<? extends TDictionarySession> values) {
                copyOnWrite();
                ((TGetSuggestionsRequest) instance).addAllDictionarySessions(values);
                return this;
            }

            public Builder addAllOptionsArray(Iterable<? extends Integer> values) {
                copyOnWrite();
                ((TGetSuggestionsRequest) instance).addAllOptionsArray(values);
                return this;
            }

            public Builder addAllPoints(Iterable<? extends TPointerPoint> values) {
                copyOnWrite();
                ((TGetSuggestionsRequest) instance).addAllPoints(values);
                return this;
            }

            public Builder addAllPrevWordsInfo(Iterable<? extends TWordInfo> values) {
                copyOnWrite();
                ((TGetSuggestionsRequest) instance).addAllPrevWordsInfo(values);
                return this;
            }

            public Builder addDictionarySessions(int index, TDictionarySession.Builder builder) {
                copyOnWrite();
                ((TGetSuggestionsRequest) instance).addDictionarySessions(index, builder.build());
                return this;
            }

            public Builder addDictionarySessions(int index, TDictionarySession value) {
                copyOnWrite();
                ((TGetSuggestionsRequest) instance).addDictionarySessions(index, value);
                return this;
            }

            public Builder addDictionarySessions(TDictionarySession.Builder builder) {
                copyOnWrite();
                ((TGetSuggestionsRequest) instance).addDictionarySessions(builder.build());
                return this;
            }

            public Builder addDictionarySessions(TDictionarySession value) {
                copyOnWrite();
                ((TGetSuggestionsRequest) instance).addDictionarySessions(value);
                return this;
            }

            public Builder addOptionsArray(int value) {
                copyOnWrite();
                ((TGetSuggestionsRequest) instance).addOptionsArray(value);
                return this;
            }

            public Builder addPoints(int index, TPointerPoint.Builder builder) {
                copyOnWrite();
                ((TGetSuggestionsRequest) instance).addPoints(index, builder.build());
                return this;
            }

            public Builder addPoints(int index, TPointerPoint value) {
                copyOnWrite();
                ((TGetSuggestionsRequest) instance).addPoints(index, value);
                return this;
            }

            public Builder addPoints(TPointerPoint.Builder builder) {
                copyOnWrite();
                ((TGetSuggestionsRequest) instance).addPoints(builder.build());
                return this;
            }

            public Builder addPoints(TPointerPoint value) {
                copyOnWrite();
                ((TGetSuggestionsRequest) instance).addPoints(value);
                return this;
            }

            public Builder addPrevWordsInfo(int index, TWordInfo.Builder builder) {
                copyOnWrite();
                ((TGetSuggestionsRequest) instance).addPrevWordsInfo(index, builder.build());
                return this;
            }

            public Builder addPrevWordsInfo(int index, TWordInfo value) {
                copyOnWrite();
                ((TGetSuggestionsRequest) instance).addPrevWordsInfo(index, value);
                return this;
            }

            public Builder addPrevWordsInfo(TWordInfo.Builder builder) {
                copyOnWrite();
                ((TGetSuggestionsRequest) instance).addPrevWordsInfo(builder.build());
                return this;
            }

            public Builder addPrevWordsInfo(TWordInfo value) {
                copyOnWrite();
                ((TGetSuggestionsRequest) instance).addPrevWordsInfo(value);
                return this;
            }

            public Builder clearDictionarySessions() {
                copyOnWrite();
                ((TGetSuggestionsRequest) instance).clearDictionarySessions();
                return this;
            }

            public Builder clearEmojiFactor() {
                copyOnWrite();
                ((TGetSuggestionsRequest) instance).clearEmojiFactor();
                return this;
            }

            public Builder clearInput() {
                copyOnWrite();
                ((TGetSuggestionsRequest) instance).clearInput();
                return this;
            }

            public Builder clearIsUrgent() {
                copyOnWrite();
                ((TGetSuggestionsRequest) instance).clearIsUrgent();
                return this;
            }

            public Builder clearLocale() {
                copyOnWrite();
                ((TGetSuggestionsRequest) instance).clearLocale();
                return this;
            }

            public Builder clearOptionsArray() {
                copyOnWrite();
                ((TGetSuggestionsRequest) instance).clearOptionsArray();
                return this;
            }

            public Builder clearPackageName() {
                copyOnWrite();
                ((TGetSuggestionsRequest) instance).clearPackageName();
                return this;
            }

            public Builder clearPoints() {
                copyOnWrite();
                ((TGetSuggestionsRequest) instance).clearPoints();
                return this;
            }

            public Builder clearPrevWordsInfo() {
                copyOnWrite();
                ((TGetSuggestionsRequest) instance).clearPrevWordsInfo();
                return this;
            }

            public Builder clearProximityInfo() {
                copyOnWrite();
                ((TGetSuggestionsRequest) instance).clearProximityInfo();
                return this;
            }

            @Override
            public TDictionarySession getDictionarySessions(int index) {
                return instance.getDictionarySessions(index);
            }

            @Override
            public int getDictionarySessionsCount() {
                return instance.getDictionarySessionsCount();
            }

            @Override
            public List<TDictionarySession> getDictionarySessionsList() {
                return Collections.unmodifiableList(((TGetSuggestionsRequest) instance).getDictionarySessionsList());
            }

            @Override
            public float getEmojiFactor() {
                return instance.getEmojiFactor();
            }

            @Override
            public String getInput() {
                return instance.getInput();
            }

            @Override
            public i_2 getInputBytes() {
                return instance.getInputBytes();
            }

            @Override
            public boolean getIsUrgent() {
                return instance.getIsUrgent();
            }

            @Override
            public String getLocale() {
                return instance.getLocale();
            }

            @Override
            public i_2 getLocaleBytes() {
                return instance.getLocaleBytes();
            }

            @Override
            public int getOptionsArray(int index) {
                return instance.getOptionsArray(index);
            }

            @Override
            public int getOptionsArrayCount() {
                return instance.getOptionsArrayCount();
            }

            @Override
            public List<Integer> getOptionsArrayList() {
                return Collections.unmodifiableList(((TGetSuggestionsRequest) instance).getOptionsArrayList());
            }

            @Override
            public String getPackageName() {
                return instance.getPackageName();
            }

            @Override
            public i_2 getPackageNameBytes() {
                return instance.getPackageNameBytes();
            }

            @Override
            public TPointerPoint getPoints(int index) {
                return instance.getPoints(index);
            }

            @Override
            public int getPointsCount() {
                return instance.getPointsCount();
            }

            @Override
            public List<TPointerPoint> getPointsList() {
                return Collections.unmodifiableList(((TGetSuggestionsRequest) instance).getPointsList());
            }

            @Override
            public TWordInfo getPrevWordsInfo(int index) {
                return instance.getPrevWordsInfo(index);
            }

            @Override
            public int getPrevWordsInfoCount() {
                return instance.getPrevWordsInfoCount();
            }

            @Override
            public List<TWordInfo> getPrevWordsInfoList() {
                return Collections.unmodifiableList(((TGetSuggestionsRequest) instance).getPrevWordsInfoList());
            }

            @Override
            public TProximityInfo getProximityInfo() {
                return instance.getProximityInfo();
            }

            @Override
            public boolean hasProximityInfo() {
                return instance.hasProximityInfo();
            }

            public Builder mergeProximityInfo(TProximityInfo value) {
                copyOnWrite();
                ((TGetSuggestionsRequest) instance).mergeProximityInfo(value);
                return this;
            }

            public Builder removeDictionarySessions(int index) {
                copyOnWrite();
                ((TGetSuggestionsRequest) instance).removeDictionarySessions(index);
                return this;
            }

            public Builder removePoints(int index) {
                copyOnWrite();
                ((TGetSuggestionsRequest) instance).removePoints(index);
                return this;
            }

            public Builder removePrevWordsInfo(int index) {
                copyOnWrite();
                ((TGetSuggestionsRequest) instance).removePrevWordsInfo(index);
                return this;
            }

            public Builder setDictionarySessions(int index, TDictionarySession.Builder builder) {
                copyOnWrite();
                ((TGetSuggestionsRequest) instance).setDictionarySessions(index, builder.build());
                return this;
            }

            public Builder setDictionarySessions(int index, TDictionarySession value) {
                copyOnWrite();
                ((TGetSuggestionsRequest) instance).setDictionarySessions(index, value);
                return this;
            }

            public Builder setEmojiFactor(float value) {
                copyOnWrite();
                ((TGetSuggestionsRequest) instance).setEmojiFactor(value);
                return this;
            }

            public Builder setInput(String value) {
                copyOnWrite();
                ((TGetSuggestionsRequest) instance).setInput(value);
                return this;
            }

            public Builder setInputBytes(i_2 value) {
                copyOnWrite();
                ((TGetSuggestionsRequest) instance).setInputBytes(value);
                return this;
            }

            public Builder setIsUrgent(boolean value) {
                copyOnWrite();
                ((TGetSuggestionsRequest) instance).setIsUrgent(value);
                return this;
            }

            public Builder setLocale(String value) {
                copyOnWrite();
                ((TGetSuggestionsRequest) instance).setLocale(value);
                return this;
            }

            public Builder setLocaleBytes(i_2 value) {
                copyOnWrite();
                ((TGetSuggestionsRequest) instance).setLocaleBytes(value);
                return this;
            }

            public Builder setOptionsArray(int index, int value) {
                copyOnWrite();
                ((TGetSuggestionsRequest) instance).setOptionsArray(index, value);
                return this;
            }

            public Builder setPackageName(String value) {
                copyOnWrite();
                ((TGetSuggestionsRequest) instance).setPackageName(value);
                return this;
            }

            public Builder setPackageNameBytes(i_2 value) {
                copyOnWrite();
                ((TGetSuggestionsRequest) instance).setPackageNameBytes(value);
                return this;
            }

            public Builder setPoints(int index, TPointerPoint.Builder builder) {
                copyOnWrite();
                ((TGetSuggestionsRequest) instance).setPoints(index, builder.build());
                return this;
            }

            public Builder setPoints(int index, TPointerPoint value) {
                copyOnWrite();
                ((TGetSuggestionsRequest) instance).setPoints(index, value);
                return this;
            }

            public Builder setPrevWordsInfo(int index, TWordInfo.Builder builder) {
                copyOnWrite();
                ((TGetSuggestionsRequest) instance).setPrevWordsInfo(index, builder.build());
                return this;
            }

            public Builder setPrevWordsInfo(int index, TWordInfo value) {
                copyOnWrite();
                ((TGetSuggestionsRequest) instance).setPrevWordsInfo(index, value);
                return this;
            }

            public Builder setProximityInfo(TProximityInfo.Builder builder) {
                copyOnWrite();
                ((TGetSuggestionsRequest) instance).setProximityInfo(builder.build());
                return this;
            }

            public Builder setProximityInfo(TProximityInfo value) {
                copyOnWrite();
                ((TGetSuggestionsRequest) instance).setProximityInfo(value);
                return this;
            }
        }
    }

    public interface TGetSuggestionsRequestOrBuilder extends
        u0 {
        @Override
        t0 getDefaultInstanceForType();

        TDictionarySession getDictionarySessions(int index);

        int getDictionarySessionsCount();

        List<TDictionarySession> getDictionarySessionsList();

        float getEmojiFactor();

        String getInput();

        i_2 getInputBytes();

        boolean getIsUrgent();

        String getLocale();

        i_2 getLocaleBytes();

        int getOptionsArray(int index);

        int getOptionsArrayCount();

        List<Integer> getOptionsArrayList();

        String getPackageName();

        i_2 getPackageNameBytes();

        TPointerPoint getPoints(int index);

        int getPointsCount();

        List<TPointerPoint> getPointsList();

        TWordInfo getPrevWordsInfo(int index);

        int getPrevWordsInfoCount();

        List<TWordInfo> getPrevWordsInfoList();

        TProximityInfo getProximityInfo();

        boolean hasProximityInfo();

        @Override
        boolean isInitialized();
    }

    public static final class TProximityInfo extends
      z<TProximityInfo, TProximityInfo.Builder> implements
      TProximityInfoOrBuilder {
        public static final int HANDLE_FIELD_NUMBER = 1;
        private static volatile c1<TProximityInfo> PARSER;
        private static final TProximityInfo DEFAULT_INSTANCE = new TProximityInfo();
        private long handle_;

        static {
            z.registerDefaultInstance(TProximityInfo.class, DEFAULT_INSTANCE);
        }

        private TProximityInfo() {}

        private void clearHandle() {
            handle_ = 0L;
        }

        public static TProximityInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TProximityInfo prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static TProximityInfo parseDelimitedFrom(InputStream input) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TProximityInfo parseDelimitedFrom(InputStream input, q extensionRegistry) throws IOException {
            return z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TProximityInfo parseFrom(i_2 data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TProximityInfo parseFrom(i_2 data, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TProximityInfo parseFrom(j_2 input) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TProximityInfo parseFrom(j_2 input, q extensionRegistry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TProximityInfo parseFrom(InputStream input) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TProximityInfo parseFrom(InputStream input, q extensionRegistry) throws IOException {
            return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TProximityInfo parseFrom(ByteBuffer data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TProximityInfo parseFrom(ByteBuffer data, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TProximityInfo parseFrom(byte[] data) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TProximityInfo parseFrom(byte[] data, q extensionRegistry) throws c0 {
            return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static c1<TProximityInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setHandle(long value) {
            handle_ = value;
        }

        @Override
        protected final Object dynamicMethod(
            z.f_2 method,
            Object arg0, Object arg1) {
          switch (method) {
            case NEW_MUTABLE_INSTANCE:
              return new TProximityInfo();
            case NEW_BUILDER:
              return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"handle_"};
                // Encoded field layout read by the lite runtime
                return z.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0002",
                        objects);
            }
            case GET_DEFAULT_INSTANCE:
              return DEFAULT_INSTANCE;
            case GET_PARSER: {
              c1<TProximityInfo> parser = PARSER;
              if (parser == null) {
                synchronized (TProximityInfo.class) {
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
        public long getHandle() {
          return handle_;
        }

        public static final class Builder extends
            z.a<TProximityInfo, Builder> implements
            TProximityInfoOrBuilder {
            private Builder() {
                super(TProximityInfo.DEFAULT_INSTANCE);
            }

            public Builder clearHandle() {
                copyOnWrite();
                ((TProximityInfo) instance).clearHandle();
                return this;
            }

            @Override
            public long getHandle() {
                return instance.getHandle();
            }

            public Builder setHandle(long value) {
                copyOnWrite();
                ((TProximityInfo) instance).setHandle(value);
                return this;
            }
        }
    }

    public interface TProximityInfoOrBuilder extends
        u0 {
        @Override
        t0 getDefaultInstanceForType();

        long getHandle();

        @Override
        boolean isInitialized();
    }
}
