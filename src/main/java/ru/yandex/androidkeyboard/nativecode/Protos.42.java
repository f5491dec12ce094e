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

public final class Protos {

  public interface TPersonalDictionaryStatsParamsOrBuilder extends
      u0 {

    @Override
    t0 getDefaultInstanceForType();

    boolean hasDictionary();
    TDictionaryNativeHandle getDictionary();

    int getTopEntryCount();

    @Override
    boolean isInitialized();
  }
  public static final class TPersonalDictionaryStatsParams extends
      z<
          TPersonalDictionaryStatsParams, TPersonalDictionaryStatsParams.Builder> implements
      TPersonalDictionaryStatsParamsOrBuilder {
    private TPersonalDictionaryStatsParams() {
    }
    public static final int DICTIONARY_FIELD_NUMBER = 1;
    private TDictionaryNativeHandle dictionary_;
    @Override
    public boolean hasDictionary() {
      return dictionary_ != null;
    }
    @Override
    public TDictionaryNativeHandle getDictionary() {
      return dictionary_ == null ? TDictionaryNativeHandle.getDefaultInstance() : dictionary_;
    }
    private void clearDictionary() {
      dictionary_ = null;
    }
    private void setDictionary(TDictionaryNativeHandle value) {
      value.getClass();
  dictionary_ = value;
      
    }
    private void mergeDictionary(TDictionaryNativeHandle value) {
      value.getClass();
  if (dictionary_ != null &&
          dictionary_ != TDictionaryNativeHandle.getDefaultInstance()) {
        dictionary_ =
          TDictionaryNativeHandle.newBuilder(dictionary_).mergeFrom(value).buildPartial();
      } else {
        dictionary_ = value;
      }
      
    }

    public static final int TOPENTRYCOUNT_FIELD_NUMBER = 2;
    private int topEntryCount_;
    @Override
    public int getTopEntryCount() {
      return topEntryCount_;
    }
    private void clearTopEntryCount() {
      
      topEntryCount_ = 0;
    }
    private void setTopEntryCount(int value) {
      
      topEntryCount_ = value;
    }

    public static TPersonalDictionaryStatsParams parseFrom(
        i_2 data)
        throws c0 {
      return z.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TPersonalDictionaryStatsParams parseFrom(
        i_2 data,
        q extensionRegistry)
        throws c0 {
      return z.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TPersonalDictionaryStatsParams parseFrom(byte[] data)
        throws c0 {
      return z.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TPersonalDictionaryStatsParams parseFrom(
        byte[] data,
        q extensionRegistry)
        throws c0 {
      return z.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TPersonalDictionaryStatsParams parseFrom(InputStream input)
        throws IOException {
      return z.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TPersonalDictionaryStatsParams parseFrom(
        InputStream input,
        q extensionRegistry)
        throws IOException {
      return z.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TPersonalDictionaryStatsParams parseFrom(ByteBuffer data)
        throws c0 {
      return z.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TPersonalDictionaryStatsParams parseFrom(
        ByteBuffer data,
        q extensionRegistry)
        throws c0 {
      return z.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TPersonalDictionaryStatsParams parseFrom(j_2 input)
        throws IOException {
      return z.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TPersonalDictionaryStatsParams parseFrom(
        j_2 input,
        q extensionRegistry)
        throws IOException {
      return z.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TPersonalDictionaryStatsParams parseDelimitedFrom(InputStream input)
        throws IOException {
      return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TPersonalDictionaryStatsParams parseDelimitedFrom(
        InputStream input,
        q extensionRegistry)
        throws IOException {
      return z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TPersonalDictionaryStatsParams prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        z.a<TPersonalDictionaryStatsParams, Builder> implements
        TPersonalDictionaryStatsParamsOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasDictionary() {
        return instance.hasDictionary();
      }
      @Override
      public TDictionaryNativeHandle getDictionary() {
        return instance.getDictionary();
      }
      public Builder setDictionary(TDictionaryNativeHandle value) {
        copyOnWrite();
        ((TPersonalDictionaryStatsParams) instance).setDictionary(value);
        return this;
        }
      public Builder setDictionary(
          TDictionaryNativeHandle.Builder builderForValue) {
        copyOnWrite();
        ((TPersonalDictionaryStatsParams) instance).setDictionary(builderForValue.build());
        return this;
      }
      public Builder mergeDictionary(TDictionaryNativeHandle value) {
        copyOnWrite();
        ((TPersonalDictionaryStatsParams) instance).mergeDictionary(value);
        return this;
      }
      public Builder clearDictionary() {  copyOnWrite();
        ((TPersonalDictionaryStatsParams) instance).clearDictionary();
        return this;
      }

      @Override
      public int getTopEntryCount() {
        return instance.getTopEntryCount();
      }
      public Builder setTopEntryCount(int value) {
        copyOnWrite();
        ((TPersonalDictionaryStatsParams) instance).setTopEntryCount(value);
        return this;
        }
      public Builder clearTopEntryCount() {  copyOnWrite();
        ((TPersonalDictionaryStatsParams) instance).clearTopEntryCount();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        f_2 method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TPersonalDictionaryStatsParams();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "dictionary_",
              "topEntryCount_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u0004";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          c1<TPersonalDictionaryStatsParams> parser = PARSER;
          if (parser == null) {
            synchronized (TPersonalDictionaryStatsParams.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new b_2<TPersonalDictionaryStatsParams>(DEFAULT_INSTANCE);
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


    private static final TPersonalDictionaryStatsParams DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TPersonalDictionaryStatsParams();
      z.registerDefaultInstance(TPersonalDictionaryStatsParams.class, DEFAULT_INSTANCE);
    }

    public static TPersonalDictionaryStatsParams getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile c1<TPersonalDictionaryStatsParams> PARSER;

    public static c1<TPersonalDictionaryStatsParams> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TPersonalDictionarySaveParamsOrBuilder extends
      u0 {

    @Override
    t0 getDefaultInstanceForType();

    boolean hasDictionary();
    TDictionaryNativeHandle getDictionary();

    String getFilename();
    i_2
        getFilenameBytes();

    @Override
    boolean isInitialized();
  }
  public static final class TPersonalDictionarySaveParams extends
      z<
          TPersonalDictionarySaveParams, TPersonalDictionarySaveParams.Builder> implements
      TPersonalDictionarySaveParamsOrBuilder {
    private TPersonalDictionarySaveParams() {
      filename_ = "";
    }
    public static final int DICTIONARY_FIELD_NUMBER = 1;
    private TDictionaryNativeHandle dictionary_;
    @Override
    public boolean hasDictionary() {
      return dictionary_ != null;
    }
    @Override
    public TDictionaryNativeHandle getDictionary() {
      return dictionary_ == null ? TDictionaryNativeHandle.getDefaultInstance() : dictionary_;
    }
    private void clearDictionary() {
      dictionary_ = null;
    }
    private void setDictionary(TDictionaryNativeHandle value) {
      value.getClass();
  dictionary_ = value;
      
    }
    private void mergeDictionary(TDictionaryNativeHandle value) {
      value.getClass();
  if (dictionary_ != null &&
          dictionary_ != TDictionaryNativeHandle.getDefaultInstance()) {
        dictionary_ =
          TDictionaryNativeHandle.newBuilder(dictionary_).mergeFrom(value).buildPartial();
      } else {
        dictionary_ = value;
      }
      
    }

    public static final int FILENAME_FIELD_NUMBER = 2;
    private String filename_;
    @Override
    public String getFilename() {
      return filename_;
    }
    @Override
    public i_2
        getFilenameBytes() {
      return i_2.x(filename_);
    }
    private void clearFilename() {
      
      filename_ = getDefaultInstance().getFilename();
    }
    private void setFilename(
        String value) {
      value.getClass();
  
      filename_ = value;
    }
    private void setFilenameBytes(
        i_2 value) {
      d.c.b.a.checkByteStringIsUtf8(value);
      filename_ = value.Q();
      
    }

    public static TPersonalDictionarySaveParams parseFrom(
        i_2 data)
        throws c0 {
      return z.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TPersonalDictionarySaveParams parseFrom(
        i_2 data,
        q extensionRegistry)
        throws c0 {
      return z.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TPersonalDictionarySaveParams parseFrom(byte[] data)
        throws c0 {
      return z.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TPersonalDictionarySaveParams parseFrom(
        byte[] data,
        q extensionRegistry)
        throws c0 {
      return z.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TPersonalDictionarySaveParams parseFrom(InputStream input)
        throws IOException {
      return z.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TPersonalDictionarySaveParams parseFrom(
        InputStream input,
        q extensionRegistry)
        throws IOException {
      return z.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TPersonalDictionarySaveParams parseFrom(ByteBuffer data)
        throws c0 {
      return z.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TPersonalDictionarySaveParams parseFrom(
        ByteBuffer data,
        q extensionRegistry)
        throws c0 {
      return z.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TPersonalDictionarySaveParams parseFrom(j_2 input)
        throws IOException {
      return z.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TPersonalDictionarySaveParams parseFrom(
        j_2 input,
        q extensionRegistry)
        throws IOException {
      return z.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TPersonalDictionarySaveParams parseDelimitedFrom(InputStream input)
        throws IOException {
      return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TPersonalDictionarySaveParams parseDelimitedFrom(
        InputStream input,
        q extensionRegistry)
        throws IOException {
      return z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TPersonalDictionarySaveParams prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        z.a<TPersonalDictionarySaveParams, Builder> implements
        TPersonalDictionarySaveParamsOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasDictionary() {
        return instance.hasDictionary();
      }
      @Override
      public TDictionaryNativeHandle getDictionary() {
        return instance.getDictionary();
      }
      public Builder setDictionary(TDictionaryNativeHandle value) {
        copyOnWrite();
        ((TPersonalDictionarySaveParams) instance).setDictionary(value);
        return this;
        }
      public Builder setDictionary(
          TDictionaryNativeHandle.Builder builderForValue) {
        copyOnWrite();
        ((TPersonalDictionarySaveParams) instance).setDictionary(builderForValue.build());
        return this;
      }
      public Builder mergeDictionary(TDictionaryNativeHandle value) {
        copyOnWrite();
        ((TPersonalDictionarySaveParams) instance).mergeDictionary(value);
        return this;
      }
      public Builder clearDictionary() {  copyOnWrite();
        ((TPersonalDictionarySaveParams) instance).clearDictionary();
        return this;
      }

      @Override
      public String getFilename() {
        return instance.getFilename();
      }
      @Override
      public i_2
          getFilenameBytes() {
        return instance.getFilenameBytes();
      }
      public Builder setFilename(
          String value) {
        copyOnWrite();
        ((TPersonalDictionarySaveParams) instance).setFilename(value);
        return this;
      }
      public Builder clearFilename() {  copyOnWrite();
        ((TPersonalDictionarySaveParams) instance).clearFilename();
        return this;
      }
      public Builder setFilenameBytes(
          i_2 value) {
        copyOnWrite();
        ((TPersonalDictionarySaveParams) instance).setFilenameBytes(value);
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        f_2 method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TPersonalDictionarySaveParams();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "dictionary_",
              "filename_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          c1<TPersonalDictionarySaveParams> parser = PARSER;
          if (parser == null) {
            synchronized (TPersonalDictionarySaveParams.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new b_2<TPersonalDictionarySaveParams>(DEFAULT_INSTANCE);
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


    private static final TPersonalDictionarySaveParams DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TPersonalDictionarySaveParams();
      z.registerDefaultInstance(TPersonalDictionarySaveParams.class, DEFAULT_INSTANCE);
    }

    public static TPersonalDictionarySaveParams getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile c1<TPersonalDictionarySaveParams> PARSER;

    public static c1<TPersonalDictionarySaveParams> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
