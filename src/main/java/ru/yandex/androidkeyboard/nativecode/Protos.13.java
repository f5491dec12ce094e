package ru.yandex.androidkeyboard.nativecode;

import d.c.b.c0;
import d.c.b.c1;
import d.c.b.i_2;
import d.c.b.j_2;
import d.c.b.q;
import d.c.b.t0;
import d.c.b.u0;
import d.c.b.z;

public final class Protos {

  /**
   * Protobuf type {@code TGetEmojiGroupRequest}
   */
  public  static final class TGetEmojiGroupRequest extends
      z<TGetEmojiGroupRequest, TGetEmojiGroupRequest.Builder> implements
      TGetEmojiGroupRequestOrBuilder {
    private TGetEmojiGroupRequest() {
    }
    public static final int GROUPNAME_FIELD_NUMBER = 1;
    private int groupName_;
    @java.lang.Override
    public int getGroupName() {
      return groupName_;
    }
    private void setGroupName(int value) {

      groupName_ = value;
    }
    private void clearGroupName() {

      groupName_ = 0;
    }

    public static final int ISLIMITED_FIELD_NUMBER = 2;
    private boolean isLimited_;
    @java.lang.Override
    public boolean getIsLimited() {
      return isLimited_;
    }
    private void setIsLimited(boolean value) {

      isLimited_ = value;
    }
    private void clearIsLimited() {

      isLimited_ = false;
    }

    public static final int LIMIT_FIELD_NUMBER = 3;
    private int limit_;
    @java.lang.Override
    public int getLimit() {
      return limit_;
    }
    private void setLimit(int value) {

      limit_ = value;
    }
    private void clearLimit() {

      limit_ = 0;
    }

    public static TGetEmojiGroupRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TGetEmojiGroupRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code TGetEmojiGroupRequest}
     */
    public static final class Builder extends
        z.a<
          TGetEmojiGroupRequest, Builder> implements
        TGetEmojiGroupRequestOrBuilder {
      // Construct using Protos.TGetEmojiGroupRequest.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public int getGroupName() {
        return instance.getGroupName();
      }
      public Builder setGroupName(int value) {
        copyOnWrite();
        instance.setGroupName(value);
        return this;
      }
      public Builder clearGroupName() {
        copyOnWrite();
        instance.clearGroupName();
        return this;
      }

      @java.lang.Override
      public boolean getIsLimited() {
        return instance.getIsLimited();
      }
      public Builder setIsLimited(boolean value) {
        copyOnWrite();
        instance.setIsLimited(value);
        return this;
      }
      public Builder clearIsLimited() {
        copyOnWrite();
        instance.clearIsLimited();
        return this;
      }

      @java.lang.Override
      public int getLimit() {
        return instance.getLimit();
      }
      public Builder setLimit(int value) {
        copyOnWrite();
        instance.setLimit(value);
        return this;
      }
      public Builder clearLimit() {
        copyOnWrite();
        instance.clearLimit();
        return this;
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        z.f_2 method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TGetEmojiGroupRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "groupName_",
              "isLimited_",
              "limit_",
            };
            java.lang.String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002" +
                "\u0007\u0003\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          c1<TGetEmojiGroupRequest> parser = PARSER;
          if (parser == null) {
            synchronized (TGetEmojiGroupRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new b_2<TGetEmojiGroupRequest>(DEFAULT_INSTANCE);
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


    private static volatile c1<TGetEmojiGroupRequest> PARSER;
    private static final TGetEmojiGroupRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TGetEmojiGroupRequest();
      z.registerDefaultInstance(
        TGetEmojiGroupRequest.class, DEFAULT_INSTANCE);
    }

    public static TGetEmojiGroupRequest parseFrom(
        i_2 data)
        throws c0 {
      return z.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TGetEmojiGroupRequest parseFrom(
        i_2 data,
        q extensionRegistry)
        throws c0 {
      return z.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TGetEmojiGroupRequest parseFrom(byte[] data)
        throws c0 {
      return z.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TGetEmojiGroupRequest parseFrom(
        byte[] data,
        q extensionRegistry)
        throws c0 {
      return z.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TGetEmojiGroupRequest parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return z.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TGetEmojiGroupRequest parseFrom(
        java.io.InputStream input,
        q extensionRegistry)
        throws java.io.IOException {
      return z.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TGetEmojiGroupRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TGetEmojiGroupRequest parseDelimitedFrom(
        java.io.InputStream input,
        q extensionRegistry)
        throws java.io.IOException {
      return z.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TGetEmojiGroupRequest parseFrom(
        j_2 input)
        throws java.io.IOException {
      return z.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TGetEmojiGroupRequest parseFrom(
        j_2 input,
        q extensionRegistry)
        throws java.io.IOException {
      return z.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TGetEmojiGroupRequest parseFrom(java.nio.ByteBuffer data)
        throws c0 {
      return z.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TGetEmojiGroupRequest parseFrom(
        java.nio.ByteBuffer data,
        q extensionRegistry)
        throws c0 {
      return z.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static c1<TGetEmojiGroupRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TGetEmojiGroupRequestOrBuilder extends
      u0 {

    @java.lang.Override
    t0 getDefaultInstanceForType();

    int getGroupName();

    boolean getIsLimited();

    int getLimit();

    @java.lang.Override
    boolean isInitialized();
  }

}
