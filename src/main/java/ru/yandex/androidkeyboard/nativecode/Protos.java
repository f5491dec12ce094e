package ru.yandex.androidkeyboard.nativecode;

import d.c.b.j_2;
import d.c.b.t0;
import d.c.b.z;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protocol message types for speech recognition results, audio data and native
 * recognizer handles.
 */
public final class Protos {

  private Protos() {
  }

  public static void registerAllExtensions(
      d.c.b.q registry) {
  }

  public  static final class TAsrResult extends
      d.c.b.z<
          TAsrResult, TAsrResult.Builder> implements
      TAsrResultOrBuilder {
    private TAsrResult() {
      result_ = "";
    }
    public static final int RESULT_FIELD_NUMBER = 1;
    private String result_;
    @Override
    public String getResult() {
      return result_;
    }
    @Override
    public d.c.b.i_2
        getResultBytes() {
      return d.c.b.i_2.x(result_);
    }
    private void setResult(
        String value) {
      value.getClass();

      result_ = value;
    }
    private void clearResult() {

      result_ = getDefaultInstance().getResult();
    }
    private void setResultBytes(
        d.c.b.i_2 value) {
      d.c.b.a.checkByteStringIsUtf8(value);
      result_ = value.Q();
    }

    public static TAsrResult parseFrom(
        d.c.b.i_2 data)
        throws d.c.b.c0 {
      return d.c.b.z.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TAsrResult parseFrom(
        d.c.b.i_2 data,
        d.c.b.q extensionRegistry)
        throws d.c.b.c0 {
      return d.c.b.z.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TAsrResult parseFrom(byte[] data)
        throws d.c.b.c0 {
      return d.c.b.z.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TAsrResult parseFrom(
        byte[] data,
        d.c.b.q extensionRegistry)
        throws d.c.b.c0 {
      return d.c.b.z.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TAsrResult parseFrom(InputStream input)
        throws IOException {
      return d.c.b.z.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TAsrResult parseFrom(
        InputStream input,
        d.c.b.q extensionRegistry)
        throws IOException {
      return d.c.b.z.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TAsrResult parseDelimitedFrom(InputStream input)
        throws IOException {
      return d.c.b.z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TAsrResult parseDelimitedFrom(
        InputStream input,
        d.c.b.q extensionRegistry)
        throws IOException {
      return d.c.b.z.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TAsrResult parseFrom(
        j_2 input)
        throws IOException {
      return d.c.b.z.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TAsrResult parseFrom(
        j_2 input,
        d.c.b.q extensionRegistry)
        throws IOException {
      return d.c.b.z.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TAsrResult parseFrom(ByteBuffer data)
        throws d.c.b.c0 {
      return d.c.b.z.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TAsrResult parseFrom(
        ByteBuffer data,
        d.c.b.q extensionRegistry)
        throws d.c.b.c0 {
      return d.c.b.z.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TAsrResult prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        d.c.b.z.a<
          TAsrResult, Builder> implements
        TAsrResultOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public String getResult() {
        return instance.getResult();
      }
      @Override
      public d.c.b.i_2
          getResultBytes() {
        return instance.getResultBytes();
      }
      public Builder setResult(
          String value) {
        copyOnWrite();
        ((TAsrResult) instance).setResult(value);
        return this;
      }
      public Builder clearResult() {
        copyOnWrite();
        ((TAsrResult) instance).clearResult();
        return this;
      }
      public Builder setResultBytes(
          d.c.b.i_2 value) {
        copyOnWrite();
        ((TAsrResult) instance).setResultBytes(value);
        return this;
      }

    }
    // Answers the protobuf runtime's per-type requests (instances, builders, schema, parser).
    @Override
    protected final Object dynamicMethod(
        d.c.b.z.f_2 method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TAsrResult();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "result_",
            };
            java.lang.String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
            return d.c.b.z.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          d.c.b.c1<TAsrResult> parser = PARSER;
          if (parser == null) {
            synchronized (TAsrResult.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new z.b_2<TAsrResult>(DEFAULT_INSTANCE);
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

    private static final TAsrResult DEFAULT_INSTANCE;
    static {
      TAsrResult defaultInstance = new TAsrResult();
      DEFAULT_INSTANCE = defaultInstance;
      z.registerDefaultInstance(
          TAsrResult.class, defaultInstance);
    }

    public static TAsrResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile d.c.b.c1<TAsrResult> PARSER;

    public static d.c.b.c1<TAsrResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TAsrResultOrBuilder extends
      d.c.b.u0 {

    @Override
    t0 getDefaultInstanceForType();

    String getResult();
    d.c.b.i_2
        getResultBytes();

    @Override
    boolean isInitialized();
  }

  public  static final class TAsrData extends
      d.c.b.z<
          TAsrData, TAsrData.Builder> implements
      TAsrDataOrBuilder {
    private TAsrData() {
      data_ = d.c.b.i_2.c;
    }
    public static final int SESSION_FIELD_NUMBER = 1;
    private long session_;
    @Override
    public long getSession() {
      return session_;
    }
    private void setSession(long value) {

      session_ = value;
    }
    private void clearSession() {

      session_ = 0L;
    }

    public static final int DATA_FIELD_NUMBER = 2;
    private d.c.b.i_2 data_;
    @Override
    public d.c.b.i_2 getData() {
      return data_;
    }
    private void setData(
        d.c.b.i_2 value) {
      value.getClass();

      data_ = value;
    }
    private void clearData() {

      data_ = getDefaultInstance().getData();
    }

    public static TAsrData parseFrom(
        d.c.b.i_2 data)
        throws d.c.b.c0 {
      return d.c.b.z.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TAsrData parseFrom(
        d.c.b.i_2 data,
        d.c.b.q extensionRegistry)
        throws d.c.b.c0 {
      return d.c.b.z.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TAsrData parseFrom(byte[] data)
        throws d.c.b.c0 {
      return d.c.b.z.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TAsrData parseFrom(
        byte[] data,
        d.c.b.q extensionRegistry)
        throws d.c.b.c0 {
      return d.c.b.z.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TAsrData parseFrom(InputStream input)
        throws IOException {
      return d.c.b.z.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TAsrData parseFrom(
        InputStream input,
        d.c.b.q extensionRegistry)
        throws IOException {
      return d.c.b.z.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TAsrData parseDelimitedFrom(InputStream input)
        throws IOException {
      return d.c.b.z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TAsrData parseDelimitedFrom(
        InputStream input,
        d.c.b.q extensionRegistry)
        throws IOException {
      return d.c.b.z.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TAsrData parseFrom(
        j_2 input)
        throws IOException {
      return d.c.b.z.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TAsrData parseFrom(
        j_2 input,
        d.c.b.q extensionRegistry)
        throws IOException {
      return d.c.b.z.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TAsrData parseFrom(ByteBuffer data)
        throws d.c.b.c0 {
      return d.c.b.z.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TAsrData parseFrom(
        ByteBuffer data,
        d.c.b.q extensionRegistry)
        throws d.c.b.c0 {
      return d.c.b.z.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TAsrData prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        d.c.b.z.a<
          TAsrData, Builder> implements
        TAsrDataOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public long getSession() {
        return instance.getSession();
      }
      public Builder setSession(long value) {
        copyOnWrite();
        ((TAsrData) instance).setSession(value);
        return this;
      }
      public Builder clearSession() {
        copyOnWrite();
        ((TAsrData) instance).clearSession();
        return this;
      }

      @Override
      public d.c.b.i_2 getData() {
        return instance.getData();
      }
      public Builder setData(d.c.b.i_2 value) {
        copyOnWrite();
        ((TAsrData) instance).setData(value);
        return this;
      }
      public Builder clearData() {
        copyOnWrite();
        ((TAsrData) instance).clearData();
        return this;
      }

    }
    // Answers the protobuf runtime's per-type requests (instances, builders, schema, parser).
    @Override
    protected final Object dynamicMethod(
        d.c.b.z.f_2 method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TAsrData();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "session_",
              "data_",
            };
            java.lang.String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002" +
                "\n";
            return d.c.b.z.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          d.c.b.c1<TAsrData> parser = PARSER;
          if (parser == null) {
            synchronized (TAsrData.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new z.b_2<TAsrData>(DEFAULT_INSTANCE);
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

    private static final TAsrData DEFAULT_INSTANCE;
    static {
      TAsrData defaultInstance = new TAsrData();
      DEFAULT_INSTANCE = defaultInstance;
      z.registerDefaultInstance(
          TAsrData.class, defaultInstance);
    }

    public static TAsrData getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile d.c.b.c1<TAsrData> PARSER;

    public static d.c.b.c1<TAsrData> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TAsrDataOrBuilder extends
      d.c.b.u0 {

    d.c.b.i_2 getData();

    @Override
    t0 getDefaultInstanceForType();

    long getSession();

    @Override
    boolean isInitialized();
  }

  public  static final class TAsrSessionNativeHandle extends
      d.c.b.z<
          TAsrSessionNativeHandle, TAsrSessionNativeHandle.Builder> implements
      TAsrSessionNativeHandleOrBuilder {
    private TAsrSessionNativeHandle() {
    }
    public static final int SESSION_FIELD_NUMBER = 1;
    private long session_;
    @Override
    public long getSession() {
      return session_;
    }
    private void setSession(long value) {

      session_ = value;
    }
    private void clearSession() {

      session_ = 0L;
    }

    public static TAsrSessionNativeHandle parseFrom(
        d.c.b.i_2 data)
        throws d.c.b.c0 {
      return d.c.b.z.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TAsrSessionNativeHandle parseFrom(
        d.c.b.i_2 data,
        d.c.b.q extensionRegistry)
        throws d.c.b.c0 {
      return d.c.b.z.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TAsrSessionNativeHandle parseFrom(byte[] data)
        throws d.c.b.c0 {
      return d.c.b.z.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TAsrSessionNativeHandle parseFrom(
        byte[] data,
        d.c.b.q extensionRegistry)
        throws d.c.b.c0 {
      return d.c.b.z.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TAsrSessionNativeHandle parseFrom(InputStream input)
        throws IOException {
      return d.c.b.z.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TAsrSessionNativeHandle parseFrom(
        InputStream input,
        d.c.b.q extensionRegistry)
        throws IOException {
      return d.c.b.z.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TAsrSessionNativeHandle parseDelimitedFrom(InputStream input)
        throws IOException {
      return d.c.b.z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TAsrSessionNativeHandle parseDelimitedFrom(
        InputStream input,
        d.c.b.q extensionRegistry)
        throws IOException {
      return d.c.b.z.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TAsrSessionNativeHandle parseFrom(
        j_2 input)
        throws IOException {
      return d.c.b.z.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TAsrSessionNativeHandle parseFrom(
        j_2 input,
        d.c.b.q extensionRegistry)
        throws IOException {
      return d.c.b.z.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TAsrSessionNativeHandle parseFrom(ByteBuffer data)
        throws d.c.b.c0 {
      return d.c.b.z.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TAsrSessionNativeHandle parseFrom(
        ByteBuffer data,
        d.c.b.q extensionRegistry)
        throws d.c.b.c0 {
      return d.c.b.z.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TAsrSessionNativeHandle prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        d.c.b.z.a<
          TAsrSessionNativeHandle, Builder> implements
        TAsrSessionNativeHandleOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public long getSession() {
        return instance.getSession();
      }
      public Builder setSession(long value) {
        copyOnWrite();
        ((TAsrSessionNativeHandle) instance).setSession(value);
        return this;
      }
      public Builder clearSession() {
        copyOnWrite();
        ((TAsrSessionNativeHandle) instance).clearSession();
        return this;
      }

    }
    // Answers the protobuf runtime's per-type requests (instances, builders, schema, parser).
    @Override
    protected final Object dynamicMethod(
        d.c.b.z.f_2 method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TAsrSessionNativeHandle();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "session_",
            };
            java.lang.String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002";
            return d.c.b.z.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          d.c.b.c1<TAsrSessionNativeHandle> parser = PARSER;
          if (parser == null) {
            synchronized (TAsrSessionNativeHandle.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new z.b_2<TAsrSessionNativeHandle>(DEFAULT_INSTANCE);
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

    private static final TAsrSessionNativeHandle DEFAULT_INSTANCE;
    static {
      TAsrSessionNativeHandle defaultInstance = new TAsrSessionNativeHandle();
      DEFAULT_INSTANCE = defaultInstance;
      z.registerDefaultInstance(
          TAsrSessionNativeHandle.class, defaultInstance);
    }

    public static TAsrSessionNativeHandle getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile d.c.b.c1<TAsrSessionNativeHandle> PARSER;

    public static d.c.b.c1<TAsrSessionNativeHandle> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TAsrSessionNativeHandleOrBuilder extends
      d.c.b.u0 {

    @Override
    t0 getDefaultInstanceForType();

    long getSession();

    @Override
    boolean isInitialized();
  }

  public  static final class TAsrNativeHandle extends
      d.c.b.z<
          TAsrNativeHandle, TAsrNativeHandle.Builder> implements
      TAsrNativeHandleOrBuilder {
    private TAsrNativeHandle() {
    }
    public static final int RECOGNIZER_FIELD_NUMBER = 1;
    private long recognizer_;
    @Override
    public long getRecognizer() {
      return recognizer_;
    }
    private void setRecognizer(long value) {

      recognizer_ = value;
    }
    private void clearRecognizer() {

      recognizer_ = 0L;
    }

    public static TAsrNativeHandle parseFrom(
        d.c.b.i_2 data)
        throws d.c.b.c0 {
      return d.c.b.z.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TAsrNativeHandle parseFrom(
        d.c.b.i_2 data,
        d.c.b.q extensionRegistry)
        throws d.c.b.c0 {
      return d.c.b.z.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TAsrNativeHandle parseFrom(byte[] data)
        throws d.c.b.c0 {
      return d.c.b.z.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TAsrNativeHandle parseFrom(
        byte[] data,
        d.c.b.q extensionRegistry)
        throws d.c.b.c0 {
      return d.c.b.z.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TAsrNativeHandle parseFrom(InputStream input)
        throws IOException {
      return d.c.b.z.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TAsrNativeHandle parseFrom(
        InputStream input,
        d.c.b.q extensionRegistry)
        throws IOException {
      return d.c.b.z.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TAsrNativeHandle parseDelimitedFrom(InputStream input)
        throws IOException {
      return d.c.b.z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TAsrNativeHandle parseDelimitedFrom(
        InputStream input,
        d.c.b.q extensionRegistry)
        throws IOException {
      return d.c.b.z.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TAsrNativeHandle parseFrom(
        j_2 input)
        throws IOException {
      return d.c.b.z.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TAsrNativeHandle parseFrom(
        j_2 input,
        d.c.b.q extensionRegistry)
        throws IOException {
      return d.c.b.z.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TAsrNativeHandle parseFrom(ByteBuffer data)
        throws d.c.b.c0 {
      return d.c.b.z.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TAsrNativeHandle parseFrom(
        ByteBuffer data,
        d.c.b.q extensionRegistry)
        throws d.c.b.c0 {
      return d.c.b.z.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TAsrNativeHandle prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        d.c.b.z.a<
          TAsrNativeHandle, Builder> implements
        TAsrNativeHandleOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public long getRecognizer() {
        return instance.getRecognizer();
      }
      public Builder setRecognizer(long value) {
        copyOnWrite();
        ((TAsrNativeHandle) instance).setRecognizer(value);
        return this;
      }
      public Builder clearRecognizer() {
        copyOnWrite();
        ((TAsrNativeHandle) instance).clearRecognizer();
        return this;
      }

    }
    // Answers the protobuf runtime's per-type requests (instances, builders, schema, parser).
    @Override
    protected final Object dynamicMethod(
        d.c.b.z.f_2 method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TAsrNativeHandle();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "recognizer_",
            };
            java.lang.String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002";
            return d.c.b.z.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          d.c.b.c1<TAsrNativeHandle> parser = PARSER;
          if (parser == null) {
            synchronized (TAsrNativeHandle.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new z.b_2<TAsrNativeHandle>(DEFAULT_INSTANCE);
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

    private static final TAsrNativeHandle DEFAULT_INSTANCE;
    static {
      TAsrNativeHandle defaultInstance = new TAsrNativeHandle();
      DEFAULT_INSTANCE = defaultInstance;
      z.registerDefaultInstance(
          TAsrNativeHandle.class, defaultInstance);
    }

    public static TAsrNativeHandle getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile d.c.b.c1<TAsrNativeHandle> PARSER;

    public static d.c.b.c1<TAsrNativeHandle> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TAsrNativeHandleOrBuilder extends
      d.c.b.u0 {

    @Override
    t0 getDefaultInstanceForType();

    long getRecognizer();

    @Override
    boolean isInitialized();
  }
}
