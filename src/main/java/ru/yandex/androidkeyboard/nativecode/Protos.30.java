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

  public interface TExtendedKeyDetectionRequestOrBuilder extends u0 {
    @Override
    t0 getDefaultInstanceForType();

    List<TDictionarySession> getDictionarySessionsList();

    TDictionarySession getDictionarySessions(int index);

    int getDictionarySessionsCount();

    boolean hasProximityInfo();

    TProximityInfo getProximityInfo();

    int getX();

    int getY();

    List<TWordInfo> getPrevWordsInfoList();

    TWordInfo getPrevWordsInfo(int index);

    int getPrevWordsInfoCount();

    String getLocale();

    i_2 getLocaleBytes();

    String getInput();

    i_2 getInputBytes();

    List<TPointerPoint> getPointsList();

    TPointerPoint getPoints(int index);

    int getPointsCount();

    @Override
    boolean isInitialized();
  }

  public static final class TAllKeysDetectionRequest extends
      z<TAllKeysDetectionRequest, TAllKeysDetectionRequest.Builder> implements
      TAllKeysDetectionRequestOrBuilder {
    private static final TAllKeysDetectionRequest DEFAULT_INSTANCE = new TAllKeysDetectionRequest();

    public static final class Builder extends
        z.a<TAllKeysDetectionRequest, Builder> implements
        TAllKeysDetectionRequestOrBuilder {
      private Builder() {
        super(TAllKeysDetectionRequest.DEFAULT_INSTANCE);
      }

      public Builder addAllDictionarySessions(Iterable<? extends TDictionarySession> values) {
        copyOnWrite();
        instance.addAllDictionarySessions(values);
        return this;
      }

      public Builder addAllPoints(Iterable<? extends TPointerPoint> values) {
        copyOnWrite();
        instance.addAllPoints(values);
        return this;
      }

      public Builder addAllPrevWordsInfo(Iterable<? extends TWordInfo> values) {
        copyOnWrite();
        instance.addAllPrevWordsInfo(values);
        return this;
      }

      public Builder addDictionarySessions(int index, TDictionarySession.Builder builderForValue) {
        copyOnWrite();
        instance.addDictionarySessions(index, builderForValue.build());
        return this;
      }

      public Builder addDictionarySessions(int index, TDictionarySession value) {
        copyOnWrite();
        instance.addDictionarySessions(index, value);
        return this;
      }

      public Builder addDictionarySessions(TDictionarySession.Builder builderForValue) {
        copyOnWrite();
        instance.addDictionarySessions(builderForValue.build());
        return this;
      }

      public Builder addDictionarySessions(TDictionarySession value) {
        copyOnWrite();
        instance.addDictionarySessions(value);
        return this;
      }

      public Builder addPoints(int index, TPointerPoint.Builder builderForValue) {
        copyOnWrite();
        instance.addPoints(index, builderForValue.build());
        return this;
      }

      public Builder addPoints(int index, TPointerPoint value) {
        copyOnWrite();
        instance.addPoints(index, value);
        return this;
      }

      public Builder addPoints(TPointerPoint.Builder builderForValue) {
        copyOnWrite();
        instance.addPoints(builderForValue.build());
        return this;
      }

      public Builder addPoints(TPointerPoint value) {
        copyOnWrite();
        instance.addPoints(value);
        return this;
      }

      public Builder addPrevWordsInfo(int index, TWordInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addPrevWordsInfo(index, builderForValue.build());
        return this;
      }

      public Builder addPrevWordsInfo(int index, TWordInfo value) {
        copyOnWrite();
        instance.addPrevWordsInfo(index, value);
        return this;
      }

      public Builder addPrevWordsInfo(TWordInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addPrevWordsInfo(builderForValue.build());
        return this;
      }

      public Builder addPrevWordsInfo(TWordInfo value) {
        copyOnWrite();
        instance.addPrevWordsInfo(value);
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

      public Builder clearNumberOfCpu() {
        copyOnWrite();
        instance.clearNumberOfCpu();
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

      public Builder clearResolution() {
        copyOnWrite();
        instance.clearResolution();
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
        return Collections.unmodifiableList(instance.getDictionarySessionsList());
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
      public String getLocale() {
        return instance.getLocale();
      }

      @Override
      public i_2 getLocaleBytes() {
        return instance.getLocaleBytes();
      }

      @Override
      public int getNumberOfCpu() {
        return instance.getNumberOfCpu();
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
        return Collections.unmodifiableList(instance.getPointsList());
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
        return Collections.unmodifiableList(instance.getPrevWordsInfoList());
      }

      @Override
      public TProximityInfo getProximityInfo() {
        return instance.getProximityInfo();
      }

      @Override
      public int getResolution() {
        return instance.getResolution();
      }

      @Override
      public boolean hasProximityInfo() {
        return instance.hasProximityInfo();
      }

      public Builder mergeProximityInfo(TProximityInfo value) {
        copyOnWrite();
        instance.mergeProximityInfo(value);
        return this;
      }

      public Builder removeDictionarySessions(int index) {
        copyOnWrite();
        instance.removeDictionarySessions(index);
        return this;
      }

      public Builder removePoints(int index) {
        copyOnWrite();
        instance.removePoints(index);
        return this;
      }

      public Builder removePrevWordsInfo(int index) {
        copyOnWrite();
        instance.removePrevWordsInfo(index);
        return this;
      }

      public Builder setDictionarySessions(int index, TDictionarySession.Builder builderForValue) {
        copyOnWrite();
        instance.setDictionarySessions(index, builderForValue.build());
        return this;
      }

      public Builder setDictionarySessions(int index, TDictionarySession value) {
        copyOnWrite();
        instance.setDictionarySessions(index, value);
        return this;
      }

      public Builder setInput(String value) {
        copyOnWrite();
        instance.setInput(value);
        return this;
      }

      public Builder setInputBytes(i_2 value) {
        copyOnWrite();
        instance.setInputBytes(value);
        return this;
      }

      public Builder setLocale(String value) {
        copyOnWrite();
        instance.setLocale(value);
        return this;
      }

      public Builder setLocaleBytes(i_2 value) {
        copyOnWrite();
        instance.setLocaleBytes(value);
        return this;
      }

      public Builder setNumberOfCpu(int value) {
        copyOnWrite();
        instance.setNumberOfCpu(value);
        return this;
      }

      public Builder setPoints(int index, TPointerPoint.Builder builderForValue) {
        copyOnWrite();
        instance.setPoints(index, builderForValue.build());
        return this;
      }

      public Builder setPoints(int index, TPointerPoint value) {
        copyOnWrite();
        instance.setPoints(index, value);
        return this;
      }

      public Builder setPrevWordsInfo(int index, TWordInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setPrevWordsInfo(index, builderForValue.build());
        return this;
      }

      public Builder setPrevWordsInfo(int index, TWordInfo value) {
        copyOnWrite();
        instance.setPrevWordsInfo(index, value);
        return this;
      }

      public Builder setProximityInfo(TProximityInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setProximityInfo(builderForValue.build());
        return this;
      }

      public Builder setProximityInfo(TProximityInfo value) {
        copyOnWrite();
        instance.setProximityInfo(value);
        return this;
      }

      public Builder setResolution(int value) {
        copyOnWrite();
        instance.setResolution(value);
        return this;
      }
    }
  }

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

  public static final class TDetectedKey extends
      z<TDetectedKey, TDetectedKey.Builder> implements
      TDetectedKeyOrBuilder {
    private TDetectedKey() {
    }
    public static final int KEYINDEX_FIELD_NUMBER = 1;
    private int keyIndex_;

    @Override
    public int getKeyIndex() {
      return keyIndex_;
    }

    private void setKeyIndex(int value) {
      keyIndex_ = value;
    }

    private void clearKeyIndex() {
      keyIndex_ = 0;
    }

    public static final int FALLBACKKEYINDEX_FIELD_NUMBER = 2;
    private int fallbackKeyIndex_;

    @Override
    public int getFallbackKeyIndex() {
      return fallbackKeyIndex_;
    }

    private void setFallbackKeyIndex(int value) {
      fallbackKeyIndex_ = value;
    }

    private void clearFallbackKeyIndex() {
      fallbackKeyIndex_ = 0;
    }

    public static TDetectedKey parseDelimitedFrom(InputStream input) throws IOException {
      return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TDetectedKey parseDelimitedFrom(InputStream input, q registry) throws IOException {
      return z.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static TDetectedKey parseFrom(i_2 data) throws c0 {
      return z.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TDetectedKey parseFrom(i_2 data, q registry) throws c0 {
      return z.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static TDetectedKey parseFrom(j_2 input) throws IOException {
      return z.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TDetectedKey parseFrom(j_2 input, q registry) throws IOException {
      return z.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static TDetectedKey parseFrom(InputStream input) throws IOException {
      return z.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TDetectedKey parseFrom(InputStream input, q registry) throws IOException {
      return z.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static TDetectedKey parseFrom(ByteBuffer data) throws c0 {
      return z.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TDetectedKey parseFrom(ByteBuffer data, q registry) throws c0 {
      return z.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static TDetectedKey parseFrom(byte[] data) throws c0 {
      return z.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TDetectedKey parseFrom(byte[] data, q registry) throws c0 {
      return z.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TDetectedKey prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        z.a<TDetectedKey, Builder> implements
        TDetectedKeyOrBuilder {
      private Builder() {
        super(TDetectedKey.DEFAULT_INSTANCE);
      }

      @Override
      public int getKeyIndex() {
        return instance.getKeyIndex();
      }

      public Builder setKeyIndex(int value) {
        copyOnWrite();
        instance.setKeyIndex(value);
        return this;
      }

      public Builder clearKeyIndex() {
        copyOnWrite();
        instance.clearKeyIndex();
        return this;
      }

      @Override
      public int getFallbackKeyIndex() {
        return instance.getFallbackKeyIndex();
      }

      public Builder setFallbackKeyIndex(int value) {
        copyOnWrite();
        instance.setFallbackKeyIndex(value);
        return this;
      }

      public Builder clearFallbackKeyIndex() {
        copyOnWrite();
        instance.clearFallbackKeyIndex();
        return this;
      }
    }
    @Override
    protected final Object dynamicMethod(
        z.f_2 method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TDetectedKey();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "keyIndex_",
              "fallbackKeyIndex_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000" +
                "\u0001\u0004\u0002\u0004";
            return z.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // lazily created, double-checked under the class lock
          c1<TDetectedKey> parser = PARSER;
          if (parser == null) {
            synchronized (TDetectedKey.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new z.b_2<TDetectedKey>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case 
            GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case 
            SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }

    private static volatile c1<TDetectedKey> PARSER;
    private static final TDetectedKey DEFAULT_INSTANCE = new TDetectedKey();
    static {
      z.registerDefaultInstance(
          TDetectedKey.class, DEFAULT_INSTANCE);
    }

    public static TDetectedKey getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static c1<TDetectedKey> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TDetectedKeyOrBuilder extends u0 {
    @Override
    t0 getDefaultInstanceForType();

    int getFallbackKeyIndex();

    int getKeyIndex();

    @Override
    boolean isInitialized();
  }

  public static final class TExtendedKeyDetectionRequest extends
      z<TExtendedKeyDetectionRequest, TExtendedKeyDetectionRequest.Builder> implements
      TExtendedKeyDetectionRequestOrBuilder {
    public static final int DICTIONARYSESSIONS_FIELD_NUMBER = 1;
    public static final int INPUT_FIELD_NUMBER = 6;
    public static final int LOCALE_FIELD_NUMBER = 2;
    private static volatile c1<TExtendedKeyDetectionRequest> PARSER;
    public static final int POINTS_FIELD_NUMBER = 8;
    public static final int PREVWORDSINFO_FIELD_NUMBER = 7;
    public static final int PROXIMITYINFO_FIELD_NUMBER = 3;
    public static final int X_FIELD_NUMBER = 4;
    public static final int Y_FIELD_NUMBER = 5;
    private static final TExtendedKeyDetectionRequest DEFAULT_INSTANCE = new TExtendedKeyDetectionRequest();
    private TProximityInfo proximityInfo_;
    private int x_;
    private int y_;
    private b0.i_2<TDictionarySession> dictionarySessions_ = z.emptyProtobufList();
    private String locale_ = "";
    private String input_ = "";
    private b0.i_2<TWordInfo> prevWordsInfo_ = z.emptyProtobufList();
    private b0.i_2<TPointerPoint> points_ = z.emptyProtobufList();

    static {
      z.registerDefaultInstance(TExtendedKeyDetectionRequest.class, DEFAULT_INSTANCE);
    }

    private TExtendedKeyDetectionRequest() {
    }

    private void addAllDictionarySessions(Iterable<? extends TDictionarySession> values) {
      ensureDictionarySessionsIsMutable();
      d.c.b.a.addAll(values, dictionarySessions_);
    }

    private void addAllPoints(Iterable<? extends TPointerPoint> values) {
      ensurePointsIsMutable();
      d.c.b.a.addAll(values, points_);
    }

    private void addAllPrevWordsInfo(Iterable<? extends TWordInfo> values) {
      ensurePrevWordsInfoIsMutable();
      d.c.b.a.addAll(values, prevWordsInfo_);
    }

    private void addDictionarySessions(int index, TDictionarySession value) {
      value.getClass();
      ensureDictionarySessionsIsMutable();
      dictionarySessions_.add(index, value);
    }

    private void addDictionarySessions(TDictionarySession value) {
      value.getClass();
      ensureDictionarySessionsIsMutable();
      dictionarySessions_.add(value);
    }

    private void addPoints(int index, TPointerPoint value) {
      value.getClass();
      ensurePointsIsMutable();
      points_.add(index, value);
    }

    private void addPoints(TPointerPoint value) {
      value.getClass();
      ensurePointsIsMutable();
      points_.add(value);
    }

    private void addPrevWordsInfo(int index, TWordInfo value) {
      value.getClass();
      ensurePrevWordsInfoIsMutable();
      prevWordsInfo_.add(index, value);
    }

    private void addPrevWordsInfo(TWordInfo value) {
      value.getClass();
      ensurePrevWordsInfoIsMutable();
      prevWordsInfo_.add(value);
    }

    private void clearDictionarySessions() {
      dictionarySessions_ = z.emptyProtobufList();
    }

    private void clearInput() {
      input_ = getDefaultInstance().getInput();
    }

    private void clearLocale() {
      locale_ = getDefaultInstance().getLocale();
    }

    private void clearPoints() {
      points_ = z.emptyProtobufList();
    }

    private void clearPrevWordsInfo() {
      prevWordsInfo_ = z.emptyProtobufList();
    }

    private void clearProximityInfo() {
      proximityInfo_ = null;
    }

    private void clearX() {
      x_ = 0;
    }

    private void clearY() {
      y_ = 0;
    }

    // replaces an immutable list with a mutable copy before it is changed
    private void ensureDictionarySessionsIsMutable() {
      b0.i_2<TDictionarySession> tmp = dictionarySessions_;
      if (!tmp.l()) {
        dictionarySessions_ = z.mutableCopy(tmp);
      }
    }

    private void ensurePointsIsMutable() {
      b0.i_2<TPointerPoint> tmp = points_;
      if (!tmp.l()) {
        points_ = z.mutableCopy(tmp);
      }
    }

    private void ensurePrevWordsInfoIsMutable() {
      b0.i_2<TWordInfo> tmp = prevWordsInfo_;
      if (!tmp.l()) {
        prevWordsInfo_ = z.mutableCopy(tmp);
      }
    }

    public static TExtendedKeyDetectionRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
  }
}
