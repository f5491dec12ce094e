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

public final class Protos {

  public interface TDictionarySessionOrBuilder extends
      u0 {

    @java.lang.Override
    t0 getDefaultInstanceForType();

    int getTypeValue();
    EDictionaryType getType();

    boolean hasDictionary();
    TDictionaryNativeHandle getDictionary();

    @java.lang.Override
    boolean isInitialized();
  }

  public  static final class TGetEmojisRequest extends
      z<
          TGetEmojisRequest, TGetEmojisRequest.Builder> implements
      TGetEmojisRequestOrBuilder {
    private TGetEmojisRequest() {
      dictionarySessions_ = emptyProtobufList();
      input_ = "";
    }
    public static final int DICTIONARYSESSIONS_FIELD_NUMBER = 1;
    private b0.i_2<TDictionarySession> dictionarySessions_;
    /**
     * <code>repeated TDictionarySession dictionarySessions = 1;</code>
     */
    @java.lang.Override
    public java.util.List<TDictionarySession> getDictionarySessionsList() {
      return dictionarySessions_;
    }
    /**
     * <code>repeated TDictionarySession dictionarySessions = 1;</code>
     */
    public java.util.List<? extends TDictionarySessionOrBuilder>
        getDictionarySessionsOrBuilderList() {
      return dictionarySessions_;
    }
    /**
     * <code>repeated TDictionarySession dictionarySessions = 1;</code>
     */
    @java.lang.Override
    public int getDictionarySessionsCount() {
      return dictionarySessions_.size();
    }
    /**
     * <code>repeated TDictionarySession dictionarySessions = 1;</code>
     */
    @java.lang.Override
    public TDictionarySession getDictionarySessions(int index) {
      return dictionarySessions_.get(index);
    }
    /**
     * <code>repeated TDictionarySession dictionarySessions = 1;</code>
     */
    public TDictionarySessionOrBuilder getDictionarySessionsOrBuilder(
        int index) {
      return dictionarySessions_.get(index);
    }
    private void ensureDictionarySessionsIsMutable() {
      b0.i_2<TDictionarySession> tmp = dictionarySessions_;
      if (!tmp.l()) {
        dictionarySessions_ =
            z.mutableCopy(tmp);
      }
    }

    /**
     * <code>repeated TDictionarySession dictionarySessions = 1;</code>
     */
    private void setDictionarySessions(
        int index, TDictionarySession value) {
      value.getClass();
      ensureDictionarySessionsIsMutable();
      dictionarySessions_.set(index, value);
    }
    /**
     * <code>repeated TDictionarySession dictionarySessions = 1;</code>
     */
    private void addDictionarySessions(TDictionarySession value) {
      value.getClass();
      ensureDictionarySessionsIsMutable();
      dictionarySessions_.add(value);
    }
    /**
     * <code>repeated TDictionarySession dictionarySessions = 1;</code>
     */
    private void addDictionarySessions(
        int index, TDictionarySession value) {
      value.getClass();
      ensureDictionarySessionsIsMutable();
      dictionarySessions_.add(index, value);
    }
    /**
     * <code>repeated TDictionarySession dictionarySessions = 1;</code>
     */
    private void addAllDictionarySessions(
        Iterable<? extends TDictionarySession> values) {
      ensureDictionarySessionsIsMutable();
      d.c.b.a.addAll(
          values, dictionarySessions_);
    }
    /**
     * <code>repeated TDictionarySession dictionarySessions = 1;</code>
     */
    private void clearDictionarySessions() {
      dictionarySessions_ = emptyProtobufList();
    }
    /**
     * <code>repeated TDictionarySession dictionarySessions = 1;</code>
     */
    private void removeDictionarySessions(int index) {
      ensureDictionarySessionsIsMutable();
      dictionarySessions_.remove(index);
    }

    public static final int INPUT_FIELD_NUMBER = 2;
    private String input_;
    /**
     * <code>string input = 2;</code>
     */
    @java.lang.Override
    public String getInput() {
      return input_;
    }
    /**
     * <code>string input = 2;</code>
     */
    @java.lang.Override
    public i_2
        getInputBytes() {
      return i_2.x(input_);
    }
    /**
     * <code>string input = 2;</code>
     */
    private void setInput(
        String value) {
      value.getClass();
      input_ = value;
    }
    /**
     * <code>string input = 2;</code>
     */
    private void clearInput() {

      input_ = getDefaultInstance().getInput();
    }
    /**
     * <code>string input = 2;</code>
     */
    private void setInputBytes(
        i_2 value) {
      d.c.b.a.checkByteStringIsUtf8(value);
      input_ = value.Q();

    }

    public static final int ISKAOMOJI_FIELD_NUMBER = 3;
    private boolean isKaomoji_;
    /**
     * <code>bool isKaomoji = 3;</code>
     */
    @java.lang.Override
    public boolean getIsKaomoji() {
      return isKaomoji_;
    }
    /**
     * <code>bool isKaomoji = 3;</code>
     */
    private void setIsKaomoji(boolean value) {

      isKaomoji_ = value;
    }
    /**
     * <code>bool isKaomoji = 3;</code>
     */
    private void clearIsKaomoji() {

      isKaomoji_ = false;
    }

    public static TGetEmojisRequest parseFrom(
        i_2 data)
        throws c0 {
      return z.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TGetEmojisRequest parseFrom(
        i_2 data,
        q extensionRegistry)
        throws c0 {
      return z.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TGetEmojisRequest parseFrom(byte[] data)
        throws c0 {
      return z.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TGetEmojisRequest parseFrom(
        byte[] data,
        q extensionRegistry)
        throws c0 {
      return z.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TGetEmojisRequest parseFrom(InputStream input)
        throws IOException {
      return z.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TGetEmojisRequest parseFrom(
        InputStream input,
        q extensionRegistry)
        throws IOException {
      return z.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TGetEmojisRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TGetEmojisRequest parseDelimitedFrom(
        InputStream input,
        q extensionRegistry)
        throws IOException {
      return z.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TGetEmojisRequest parseFrom(
        j_2 input)
        throws IOException {
      return z.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TGetEmojisRequest parseFrom(
        j_2 input,
        q extensionRegistry)
        throws IOException {
      return z.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TGetEmojisRequest parseFrom(final ByteBuffer data)
        throws c0 {
      return z.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TGetEmojisRequest parseFrom(final ByteBuffer data,
                                              final q extensionRegistry)
        throws c0 {
      return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TGetEmojisRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        z.a<
            TGetEmojisRequest, Builder> implements
        TGetEmojisRequestOrBuilder {
      // Construct using ru.yandex.androidkeyboard.nativecode.Protos.TGetEmojisRequest.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated TDictionarySession dictionarySessions = 1;</code>
       */
      @java.lang.Override
      public java.util.List<TDictionarySession> getDictionarySessionsList() {
        return java.util.Collections.unmodifiableList(
            instance.getDictionarySessionsList());
      }
      /**
       * <code>repeated TDictionarySession dictionarySessions = 1;</code>
       */
      @java.lang.Override
      public int getDictionarySessionsCount() {
        return instance.getDictionarySessionsCount();
      }/**
       * <code>repeated TDictionarySession dictionarySessions = 1;</code>
       */
      @java.lang.Override
      public TDictionarySession getDictionarySessions(int index) {
        return instance.getDictionarySessions(index);
      }
      /**
       * <code>repeated TDictionarySession dictionarySessions = 1;</code>
       */
      public Builder setDictionarySessions(
          int index, TDictionarySession value) {
        copyOnWrite();
        instance.setDictionarySessions(index, value);
        return this;
      }
      /**
       * <code>repeated TDictionarySession dictionarySessions = 1;</code>
       */
      public Builder setDictionarySessions(
          int index, TDictionarySession.Builder builderForValue) {
        copyOnWrite();
        instance.setDictionarySessions(
            index, builderForValue.build());
        return this;
      }
      /**
       * <code>repeated TDictionarySession dictionarySessions = 1;</code>
       */
      public Builder addDictionarySessions(TDictionarySession value) {
        copyOnWrite();
        instance.addDictionarySessions(value);
        return this;
      }
      /**
       * <code>repeated TDictionarySession dictionarySessions = 1;</code>
       */
      public Builder addDictionarySessions(
          int index, TDictionarySession value) {
        copyOnWrite();
        instance.addDictionarySessions(index, value);
        return this;
      }
      /**
       * <code>repeated TDictionarySession dictionarySessions = 1;</code>
       */
      public Builder addDictionarySessions(
          TDictionarySession.Builder builderForValue) {
        copyOnWrite();
        instance.addDictionarySessions(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated TDictionarySession dictionarySessions = 1;</code>
       */
      public Builder addDictionarySessions(
          int index, TDictionarySession.Builder builderForValue) {
        copyOnWrite();
        instance.addDictionarySessions(
            index, builderForValue.build());
        return this;
      }
      /**
       * <code>repeated TDictionarySession dictionarySessions = 1;</code>
       */
      public Builder addAllDictionarySessions(
          Iterable<? extends TDictionarySession> values) {
        copyOnWrite();
        instance.addAllDictionarySessions(values);
        return this;
      }
      /**
       * <code>repeated TDictionarySession dictionarySessions = 1;</code>
       */
      public Builder clearDictionarySessions() {
        copyOnWrite();
        instance.clearDictionarySessions();
        return this;
      }
      /**
       * <code>repeated TDictionarySession dictionarySessions = 1;</code>
       */
      public Builder removeDictionarySessions(int index) {
        copyOnWrite();
        instance.removeDictionarySessions(index);
        return this;
      }

      /**
       * <code>string input = 2;</code>
       */
      @java.lang.Override
      public String getInput() {
        return instance.getInput();
      }
      /**
       * <code>string input = 2;</code>
       */
      @java.lang.Override
      public i_2
          getInputBytes() {
        return instance.getInputBytes();
      }
      /**
       * <code>string input = 2;</code>
       */
      public Builder setInput(
          String value) {
        copyOnWrite();
        instance.setInput(value);
        return this;
      }
      /**
       * <code>string input = 2;</code>
       */
      public Builder clearInput() {
        copyOnWrite();
        instance.clearInput();
        return this;
      }
      /**
       * <code>string input = 2;</code>
       */
      public Builder setInputBytes(
          i_2 value) {
        copyOnWrite();
        instance.setInputBytes(value);
        return this;
      }

      /**
       * <code>bool isKaomoji = 3;</code>
       */
      @java.lang.Override
      public boolean getIsKaomoji() {
        return instance.getIsKaomoji();
      }
      /**
       * <code>bool isKaomoji = 3;</code>
       */
      public Builder setIsKaomoji(boolean value) {
        copyOnWrite();
        instance.setIsKaomoji(value);
        return this;
      }
      /**
       * <code>bool isKaomoji = 3;</code>
       */
      public Builder clearIsKaomoji() {
        copyOnWrite();
        instance.clearIsKaomoji();
        return this;
      }

    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        z.f_2 method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TGetEmojisRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "dictionarySessions_",
              TDictionarySession.class,
              "input_",
              "isKaomoji_",
            };
            String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u001b\u0002" +
                "\u0208\u0003\u0007";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          c1<TGetEmojisRequest> parser = PARSER;
          if (parser == null) {
            synchronized (TGetEmojisRequest.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser =
                        new z.b_2<TGetEmojisRequest>(
                            DEFAULT_INSTANCE);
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


    private static final TGetEmojisRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TGetEmojisRequest();
      z.registerDefaultInstance(
          TGetEmojisRequest.class, DEFAULT_INSTANCE);
    }

    public static TGetEmojisRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile c1<TGetEmojisRequest> PARSER;

    public static c1<TGetEmojisRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TGetEmojisRequestOrBuilder extends
      u0 {

    @java.lang.Override
    t0 getDefaultInstanceForType();

    /**
     * <code>repeated TDictionarySession dictionarySessions = 1;</code>
     */
    java.util.List<TDictionarySession>
        getDictionarySessionsList();
    /**
     * <code>repeated TDictionarySession dictionarySessions = 1;</code>
     */
    TDictionarySession getDictionarySessions(int index);
    /**
     * <code>repeated TDictionarySession dictionarySessions = 1;</code>
     */
    int getDictionarySessionsCount();

    /**
     * <code>string input = 2;</code>
     */
    String getInput();
    /**
     * <code>string input = 2;</code>
     */
    i_2
        getInputBytes();

    /**
     * <code>bool isKaomoji = 3;</code>
     */
    boolean getIsKaomoji();

    @java.lang.Override
    boolean isInitialized();
  }
}
