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
import java.util.List;

public final class Protos {

  public interface TPointerPointOrBuilder extends u0 {
    @Override
    t0 getDefaultInstanceForType();
    int getTimestamp();
    int getPointerId();
    int getX();
    int getY();
    @Override
    boolean isInitialized();
  }

  public static final class TPointerPoint
      extends z<TPointerPoint, TPointerPoint.Builder> implements TPointerPointOrBuilder {
    public static final int X_FIELD_NUMBER = 1;
    private int x_;
    public static final int Y_FIELD_NUMBER = 2;
    private int y_;
    public static final int TIMESTAMP_FIELD_NUMBER = 3;
    private int timestamp_;
    public static final int POINTERID_FIELD_NUMBER = 4;
    private int pointerId_;

    private TPointerPoint() {}
    @Override
    public int getTimestamp() {
      return timestamp_;
    }
    private void setTimestamp(int value) {
      
      timestamp_ = value;
    }
    private void clearTimestamp() {
      
      timestamp_ = 0;
    }
    @Override
    public int getPointerId() {
      return pointerId_;
    }
    private void setPointerId(int value) {
      
      pointerId_ = value;
    }
    private void clearPointerId() {
      
      pointerId_ = 0;
    }
    @Override
    public int getX() {
      return x_;
    }
    private void setX(int value) {
      
      x_ = value;
    }
    private void clearX() {
      
      x_ = 0;
    }
    @Override
    public int getY() {
      return y_;
    }
    private void setY(int value) {
      
      y_ = value;
    }
    private void clearY() {
      
      y_ = 0;
    }

    public static TPointerPoint parseFrom(
        java.nio.ByteBuffer data)
        throws c0 {
      return z.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TPointerPoint parseFrom(
        java.nio.ByteBuffer data,
        q extensionRegistry)
        throws c0 {
      return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TPointerPoint parseFrom(i_2 data)
        throws c0 {
      return z.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TPointerPoint parseFrom(
        i_2 data,
        q extensionRegistry)
        throws c0 {
      return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TPointerPoint parseFrom(byte[] data)
        throws c0 {
      return z.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TPointerPoint parseFrom(
        byte[] data,
        q extensionRegistry)
        throws c0 {
      return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TPointerPoint parseFrom(InputStream input)
        throws IOException {
      return z.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TPointerPoint parseFrom(
        InputStream input,
        q extensionRegistry)
        throws IOException {
      return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TPointerPoint parseDelimitedFrom(InputStream input)
        throws IOException {
      return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TPointerPoint parseDelimitedFrom(
        InputStream input,
        q extensionRegistry)
        throws IOException {
      return z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TPointerPoint parseFrom(j_2 data)
        throws IOException {
      return z.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TPointerPoint parseFrom(
        j_2 data,
        q extensionRegistry)
        throws IOException {
      return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TPointerPoint prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        z.a<TPointerPoint, Builder>
        implements TPointerPointOrBuilder  {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public int getTimestamp() {
        return instance.getTimestamp();
      }
      public Builder setTimestamp(int value) {
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
      }
      public Builder clearTimestamp() {
        copyOnWrite();
        instance.clearTimestamp();
        return this;
      }

      @Override
      public int getPointerId() {
        return instance.getPointerId();
      }
      public Builder setPointerId(int value) {
        copyOnWrite();
        instance.setPointerId(value);
        return this;
      }
      public Builder clearPointerId() {
        copyOnWrite();
        instance.clearPointerId();
        return this;
      }

      @Override
      public int getX() {
        return instance.getX();
      }
      public Builder setX(int value) {
        copyOnWrite();
        instance.setX(value);
        return this;
      }
      public Builder clearX() {
        copyOnWrite();
        instance.clearX();
        return this;
      }

      @Override
      public int getY() {
        return instance.getY();
      }
      public Builder setY(int value) {
        copyOnWrite();
        instance.setY(value);
        return this;
      }
      public Builder clearY() {
        copyOnWrite();
        instance.clearY();
        return this;
      }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected final Object dynamicMethod(
        z.f_2 method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TPointerPoint();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "x_",
              "y_",
              "timestamp_",
              "pointerId_",
            };
            String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002\u0004"
                + "\u0003\u0004\u0004\u0004";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          c1<TPointerPoint> parser = PARSER;
          if (parser == null) {
            synchronized (TPointerPoint.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new b_2<TPointerPoint>(DEFAULT_INSTANCE);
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


    private static final TPointerPoint DEFAULT_INSTANCE;
    static {
      TPointerPoint defaultInstance = new TPointerPoint();
      DEFAULT_INSTANCE = defaultInstance;
      z.registerDefaultInstance(
          TPointerPoint.class, defaultInstance);
    }

    public static TPointerPoint getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile c1<TPointerPoint> PARSER;

    public static c1<TPointerPoint> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TKeyOrBuilder extends u0 {
    @Override
    t0 getDefaultInstanceForType();
    int getX();
    int getY();
    int getWidth();
    int getHeight();
    int getCharCode();
    List<Integer> getMoreKeysList();
    int getMoreKeysCount();
    int getMoreKeys(int index);
    @Override
    boolean isInitialized();
  }

  public static final class TKey
      extends z<TKey, TKey.Builder> implements TKeyOrBuilder {
    public static final int X_FIELD_NUMBER = 1;
    private int x_;
    public static final int Y_FIELD_NUMBER = 2;
    private int y_;
    public static final int WIDTH_FIELD_NUMBER = 3;
    private int width_;
    public static final int HEIGHT_FIELD_NUMBER = 4;
    private int height_;
    public static final int CHARCODE_FIELD_NUMBER = 5;
    private int charCode_;
    public static final int MOREKEYS_FIELD_NUMBER = 7;
    private b0.g_2 moreKeys_ =
        emptyIntList();
    private int moreKeysMemoizedSerializedSize = -1;

    private TKey() {}
    @Override
    public int getX() {
      return x_;
    }
    private void setX(int value) {
      
      x_ = value;
    }
    private void clearX() {
      
      x_ = 0;
    }
    @Override
    public int getY() {
      return y_;
    }
    private void setY(int value) {
      
      y_ = value;
    }
    private void clearY() {
      
      y_ = 0;
    }
    @Override
    public int getWidth() {
      return width_;
    }
    private void setWidth(int value) {
      
      width_ = value;
    }
    private void clearWidth() {
      
      width_ = 0;
    }
    @Override
    public int getHeight() {
      return height_;
    }
    private void setHeight(int value) {
      
      height_ = value;
    }
    private void clearHeight() {
      
      height_ = 0;
    }
    @Override
    public int getCharCode() {
      return charCode_;
    }
    private void setCharCode(int value) {
      
      charCode_ = value;
    }
    private void clearCharCode() {
      
      charCode_ = 0;
    }
    @Override
    public List<Integer>
        getMoreKeysList() {
      return moreKeys_;
    }
    @Override
    public int getMoreKeysCount() {
      return moreKeys_.size();
    }
    @Override
    public int getMoreKeys(int index) {
      return moreKeys_.getInt(index);
    }
    private void ensureMoreKeysIsMutable() {
      b0.g_2 tmp = moreKeys_;
      if (!tmp.l()) {
        moreKeys_ = z.mutableCopy(tmp);
       }
    }
    private void setMoreKeys(
        int index, int value) {
      ensureMoreKeysIsMutable();
      moreKeys_.d(index, value);
    }
    private void addMoreKeys(int value) {
      ensureMoreKeysIsMutable();
      moreKeys_.f(value);
    }
    private void addAllMoreKeys(
        Iterable<? extends Integer> values) {
      ensureMoreKeysIsMutable();
      d.c.b.a.addAll(
          values, moreKeys_);
    }
    private void clearMoreKeys() {
      moreKeys_ = emptyIntList();
    }

    public static TKey parseFrom(
        java.nio.ByteBuffer data)
        throws c0 {
      return z.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TKey parseFrom(
        java.nio.ByteBuffer data,
        q extensionRegistry)
        throws c0 {
      return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TKey parseFrom(i_2 data)
        throws c0 {
      return z.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TKey parseFrom(
        i_2 data,
        q extensionRegistry)
        throws c0 {
      return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TKey parseFrom(byte[] data)
        throws c0 {
      return z.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TKey parseFrom(
        byte[] data,
        q extensionRegistry)
        throws c0 {
      return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TKey parseFrom(InputStream input)
        throws IOException {
      return z.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TKey parseFrom(
        InputStream input,
        q extensionRegistry)
        throws IOException {
      return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TKey parseDelimitedFrom(InputStream input)
        throws IOException {
      return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TKey parseDelimitedFrom(
        InputStream input,
        q extensionRegistry)
        throws IOException {
      return z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TKey parseFrom(j_2 data)
        throws IOException {
      return z.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TKey parseFrom(
        j_2 data,
        q extensionRegistry)
        throws IOException {
      return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TKey prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        z.a<TKey, Builder>
        implements TKeyOrBuilder  {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public int getX() {
        return instance.getX();
      }
      public Builder setX(int value) {
        copyOnWrite();
        instance.setX(value);
        return this;
      }
      public Builder clearX() {
        copyOnWrite();
        instance.clearX();
        return this;
      }

      @Override
      public int getY() {
        return instance.getY();
      }
      public Builder setY(int value) {
        copyOnWrite();
        instance.setY(value);
        return this;
      }
      public Builder clearY() {
        copyOnWrite();
        instance.clearY();
        return this;
      }

      @Override
      public int getWidth() {
        return instance.getWidth();
      }
      public Builder setWidth(int value) {
        copyOnWrite();
        instance.setWidth(value);
        return this;
      }
      public Builder clearWidth() {
        copyOnWrite();
        instance.clearWidth();
        return this;
      }

      @Override
      public int getHeight() {
        return instance.getHeight();
      }
      public Builder setHeight(int value) {
        copyOnWrite();
        instance.setHeight(value);
        return this;
      }
      public Builder clearHeight() {
        copyOnWrite();
        instance.clearHeight();
        return this;
      }

      @Override
      public int getCharCode() {
        return instance.getCharCode();
      }
      public Builder setCharCode(int value) {
        copyOnWrite();
        instance.setCharCode(value);
        return this;
      }
      public Builder clearCharCode() {
        copyOnWrite();
        instance.clearCharCode();
        return this;
      }

      @Override
      public List<Integer>
          getMoreKeysList() {
        return java.util.Collections.unmodifiableList(
            instance.getMoreKeysList());
      }
      @Override
      public int getMoreKeysCount() {
        return instance.getMoreKeysCount();
      }
      @Override
      public int getMoreKeys(int index) {
        return instance.getMoreKeys(index);
      }
      public Builder setMoreKeys(
          int index, int value) {
        copyOnWrite();
        instance.setMoreKeys(index, value);
        return this;
      }
      public Builder addMoreKeys(int value) {
        copyOnWrite();
        instance.addMoreKeys(value);
        return this;
      }
      public Builder addAllMoreKeys(
          Iterable<? extends Integer> values) {
        copyOnWrite();
        instance.addAllMoreKeys(values);
        return this;
      }
      public Builder clearMoreKeys() {
        copyOnWrite();
        instance.clearMoreKeys();
        return this;
      }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected final Object dynamicMethod(
        z.f_2 method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TKey();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "x_",
              "y_",
              "width_",
              "height_",
              "charCode_",
              "moreKeys_",
            };
            String info =
                "\u0000\u0006\u0000\u0000\u0001\u0007\u0006\u0000\u0001\u0000\u0001\u0004\u0002\u0004"
                + "\u0003\u0004\u0004\u0004\u0005\u0004\u0007\'";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          c1<TKey> parser = PARSER;
          if (parser == null) {
            synchronized (TKey.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new b_2<TKey>(DEFAULT_INSTANCE);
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


    private static final TKey DEFAULT_INSTANCE;
    static {
      TKey defaultInstance = new TKey();
      DEFAULT_INSTANCE = defaultInstance;
      z.registerDefaultInstance(
          TKey.class, defaultInstance);
    }

    public static TKey getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile c1<TKey> PARSER;

    public static c1<TKey> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
