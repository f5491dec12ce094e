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

// Speech-to-text post-processing result message, its builder, its action-type enum
// and the read-only interface.
public final class Protos {
  public interface TPostProcessSpeechToTextResultOrBuilder extends
      u0 {

    /**
     * <code>string text = 1;</code>
     */
    String getText();
    /**
     * <code>string text = 1;</code>
     */
    i_2
        getTextBytes();

    /**
     * <code>TPostProcessSpeechToTextResult.EPostProcessSpeechToTextActionType actionType = 2;</code>
     */
    int getActionTypeValue();
    /**
     * <code>TPostProcessSpeechToTextResult.EPostProcessSpeechToTextActionType actionType = 2;</code>
     */
    TPostProcessSpeechToTextResult.EPostProcessSpeechToTextActionType getActionType();

    @Override
    t0 getDefaultInstanceForType();

    /**
     * <code>EFieldActionId fieldActionId = 3;</code>
     */
    int getFieldActionIdValue();
    /**
     * <code>EFieldActionId fieldActionId = 3;</code>
     */
    EFieldActionId getFieldActionId();

    /**
     * <code>string action = 4;</code>
     */
    String getAction();
    /**
     * <code>string action = 4;</code>
     */
    i_2
        getActionBytes();

    /**
     * <code>uint64 lastWordPause = 5;</code>
     */
    long getLastWordPause();

    @Override
    boolean isInitialized();
  }
  /**
   * Protobuf type {@code TPostProcessSpeechToTextResult}
   */
  public static final class TPostProcessSpeechToTextResult extends
      z<
          TPostProcessSpeechToTextResult, TPostProcessSpeechToTextResult.Builder> implements
      TPostProcessSpeechToTextResultOrBuilder {

    /**
     * Protobuf enum {@code TPostProcessSpeechToTextResult.EPostProcessSpeechToTextActionType}
     */
    public enum EPostProcessSpeechToTextActionType
        implements d.c.b.b0.c_2 {
      /**
       * <code>PAT_None = 0;</code>
       */
      PAT_None(0),
      /**
       * <code>PAT_Pending = 1;</code>
       */
      PAT_Pending(1),
      /**
       * <code>PAT_Execute = 2;</code>
       */
      PAT_Execute(2),
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>PAT_None = 0;</code>
       */
      public static final int PAT_None_VALUE = 0;
      /**
       * <code>PAT_Pending = 1;</code>
       */
      public static final int PAT_Pending_VALUE = 1;
      /**
       * <code>PAT_Execute = 2;</code>
       */
      public static final int PAT_Execute_VALUE = 2;


      @Override
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static EPostProcessSpeechToTextActionType valueOf(int value) {
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static EPostProcessSpeechToTextActionType forNumber(int value) {
        switch (value) {
          case 0: return PAT_None;
          case 1: return PAT_Pending;
          case 2: return PAT_Execute;
          default: return null;
        }
      }

      public static d.c.b.b0.d_2<EPostProcessSpeechToTextActionType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final d.c.b.b0.d_2<
          EPostProcessSpeechToTextActionType> internalValueMap =
            new d.c.b.b0.d_2<EPostProcessSpeechToTextActionType>() {
              @Override
              public EPostProcessSpeechToTextActionType findValueByNumber(int number) {
                return EPostProcessSpeechToTextActionType.forNumber(number);
              }
            };

      public static d.c.b.b0.e_2 internalGetVerifier() {
        return EPostProcessSpeechToTextActionTypeVerifier.INSTANCE;
      }

      private static final class EPostProcessSpeechToTextActionTypeVerifier implements
           d.c.b.b0.e_2 {
        static final d.c.b.b0.e_2           INSTANCE = new EPostProcessSpeechToTextActionTypeVerifier();
          @Override
          public boolean isInRange(int number) {
            return EPostProcessSpeechToTextActionType.forNumber(number) != null;
          }
        };

      private final int value;

      private EPostProcessSpeechToTextActionType(int value) {
        this.value = value;
      }
    }

    public static final int TEXT_FIELD_NUMBER = 1;
    private String text_ = "";
    /**
     * <code>string text = 1;</code>
     */
    @Override
    public String getText() {
      return text_;
    }
    /**
     * <code>string text = 1;</code>
     */
    @Override
    public i_2
        getTextBytes() {
      return i_2.x(text_);
    }
    /**
     * <code>string text = 1;</code>
     * @param value The text to set.
     */
    private void setText(
        String value) {
      value.getClass();
  
      text_ = value;
    }
    /**
     * <code>string text = 1;</code>
     */
    private void clearText() {

      text_ = getDefaultInstance().getText();
    }
    /**
     * <code>string text = 1;</code>
     * @param value The bytes for text to set.
     */
    private void setTextBytes(
        i_2 value) {
      d.c.b.a.checkByteStringIsUtf8(value);
      text_ = value.Q();

    }

    public static final int ACTIONTYPE_FIELD_NUMBER = 2;
    private int actionType_;
    /**
     * <code>TPostProcessSpeechToTextResult.EPostProcessSpeechToTextActionType actionType = 2;</code>
     */
    @Override
    public int getActionTypeValue() {
      return actionType_;
    }
    /**
     * <code>TPostProcessSpeechToTextResult.EPostProcessSpeechToTextActionType actionType = 2;</code>
     */
    @Override
    public EPostProcessSpeechToTextActionType getActionType() {
      EPostProcessSpeechToTextActionType result = EPostProcessSpeechToTextActionType.forNumber(actionType_);
      return result == null ? EPostProcessSpeechToTextActionType.UNRECOGNIZED : result;
    }
    /**
     * <code>TPostProcessSpeechToTextResult.EPostProcessSpeechToTextActionType actionType = 2;</code>
     * @param value The enum numeric value on the wire for actionType to set.
     */
    private void setActionTypeValue(int value) {
      actionType_ = value;
    }
    /**
     * <code>TPostProcessSpeechToTextResult.EPostProcessSpeechToTextActionType actionType = 2;</code>
     * @param value The actionType to set.
     */
    private void setActionType(EPostProcessSpeechToTextActionType value) {
      actionType_ = value.getNumber();
    }
    /**
     * <code>TPostProcessSpeechToTextResult.EPostProcessSpeechToTextActionType actionType = 2;</code>
     */
    private void clearActionType() {

      actionType_ = 0;
    }

    public static final int FIELDACTIONID_FIELD_NUMBER = 3;
    private int fieldActionId_;
    /**
     * <code>EFieldActionId fieldActionId = 3;</code>
     */
    @Override
    public int getFieldActionIdValue() {
      return fieldActionId_;
    }
    /**
     * <code>EFieldActionId fieldActionId = 3;</code>
     */
    @Override
    public EFieldActionId getFieldActionId() {
      EFieldActionId result = EFieldActionId.forNumber(fieldActionId_);
      return result == null ? EFieldActionId.UNRECOGNIZED : result;
    }
    /**
     * <code>EFieldActionId fieldActionId = 3;</code>
     * @param value The enum numeric value on the wire for fieldActionId to set.
     */
    private void setFieldActionIdValue(int value) {
      fieldActionId_ = value;
    }
    /**
     * <code>EFieldActionId fieldActionId = 3;</code>
     * @param value The fieldActionId to set.
     */
    private void setFieldActionId(EFieldActionId value) {
      fieldActionId_ = value.getNumber();
    }
    /**
     * <code>EFieldActionId fieldActionId = 3;</code>
     */
    private void clearFieldActionId() {

      fieldActionId_ = 0;
    }

    public static final int ACTION_FIELD_NUMBER = 4;
    private String action_ = "";
    /**
     * <code>string action = 4;</code>
     */
    @Override
    public String getAction() {
      return action_;
    }
    /**
     * <code>string action = 4;</code>
     */
    @Override
    public i_2
        getActionBytes() {
      return i_2.x(action_);
    }
    /**
     * <code>string action = 4;</code>
     * @param value The action to set.
     */
    private void setAction(
        String value) {
      value.getClass();
  
      action_ = value;
    }
    /**
     * <code>string action = 4;</code>
     */
    private void clearAction() {

      action_ = getDefaultInstance().getAction();
    }
    /**
     * <code>string action = 4;</code>
     * @param value The bytes for action to set.
     */
    private void setActionBytes(
        i_2 value) {
      d.c.b.a.checkByteStringIsUtf8(value);
      action_ = value.Q();

    }

    public static final int LASTWORDPAUSE_FIELD_NUMBER = 5;
    private long lastWordPause_;
    /**
     * <code>uint64 lastWordPause = 5;</code>
     */
    @Override
    public long getLastWordPause() {
      return lastWordPause_;
    }
    /**
     * <code>uint64 lastWordPause = 5;</code>
     * @param value The lastWordPause to set.
     */
    private void setLastWordPause(long value) {
      
      lastWordPause_ = value;
    }
    /**
     * <code>uint64 lastWordPause = 5;</code>
     */
    private void clearLastWordPause() {

      lastWordPause_ = 0L;
    }

    public static TPostProcessSpeechToTextResult parseFrom(
        ByteBuffer data)
        throws c0 {
      return z.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TPostProcessSpeechToTextResult parseFrom(
        ByteBuffer data,
        q extensionRegistry)
        throws c0 {
      return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TPostProcessSpeechToTextResult parseFrom(
        i_2 data)
        throws c0 {
      return z.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TPostProcessSpeechToTextResult parseFrom(
        i_2 data,
        q extensionRegistry)
        throws c0 {
      return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TPostProcessSpeechToTextResult parseFrom(byte[] data)
        throws c0 {
      return z.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TPostProcessSpeechToTextResult parseFrom(
        byte[] data,
        q extensionRegistry)
        throws c0 {
      return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TPostProcessSpeechToTextResult parseFrom(InputStream input)
        throws IOException {
      return z.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TPostProcessSpeechToTextResult parseFrom(
        InputStream input,
        q extensionRegistry)
        throws IOException {
      return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TPostProcessSpeechToTextResult parseDelimitedFrom(InputStream input)
        throws IOException {
      return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TPostProcessSpeechToTextResult parseDelimitedFrom(
        InputStream input,
        q extensionRegistry)
        throws IOException {
      return z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TPostProcessSpeechToTextResult parseFrom(
        j_2 input)
        throws IOException {
      return z.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TPostProcessSpeechToTextResult parseFrom(
        j_2 input,
        q extensionRegistry)
        throws IOException {
      return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TPostProcessSpeechToTextResult prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code TPostProcessSpeechToTextResult}
     */
    public static final class Builder extends
        z.a<
          TPostProcessSpeechToTextResult, Builder> implements
        TPostProcessSpeechToTextResultOrBuilder {
      // Construct using TPostProcessSpeechToTextResult.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string text = 1;</code>
       */
      @Override
      public String getText() {
        return instance.getText();
      }
      /**
       * <code>string text = 1;</code>
       */
      @Override
      public i_2
          getTextBytes() {
        return instance.getTextBytes();
      }
      /**
       * <code>string text = 1;</code>
       * @param value The text to set.
       * @return This builder for chaining.
       */
      public Builder setText(
          String value) {
        copyOnWrite();
        instance.setText(value);
        return this;
      }
      /**
       * <code>string text = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearText() {
        copyOnWrite();
        instance.clearText();
        return this;
      }
      /**
       * <code>string text = 1;</code>
       * @param value The bytes for text to set.
       * @return This builder for chaining.
       */
      public Builder setTextBytes(
          i_2 value) {
        copyOnWrite();
        instance.setTextBytes(value);
        return this;
      }

      /**
       * <code>TPostProcessSpeechToTextResult.EPostProcessSpeechToTextActionType actionType = 2;</code>
       */
      @Override
      public int getActionTypeValue() {
        return instance.getActionTypeValue();
      }
      /**
       * <code>TPostProcessSpeechToTextResult.EPostProcessSpeechToTextActionType actionType = 2;</code>
       * @param value The enum numeric value on the wire for actionType to set.
       * @return This builder for chaining.
       */
      public Builder setActionTypeValue(int value) {
        copyOnWrite();
        instance.setActionTypeValue(value);
        return this;
      }
      /**
       * <code>TPostProcessSpeechToTextResult.EPostProcessSpeechToTextActionType actionType = 2;</code>
       */
      @Override
      public EPostProcessSpeechToTextActionType getActionType() {
        return instance.getActionType();
      }
      /**
       * <code>TPostProcessSpeechToTextResult.EPostProcessSpeechToTextActionType actionType = 2;</code>
       * @param value The actionType to set.
       * @return This builder for chaining.
       */
      public Builder setActionType(EPostProcessSpeechToTextActionType value) {
        copyOnWrite();
        instance.setActionType(value);
        return this;
      }
      /**
       * <code>TPostProcessSpeechToTextResult.EPostProcessSpeechToTextActionType actionType = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearActionType() {
        copyOnWrite();
        instance.clearActionType();
        return this;
      }

      /**
       * <code>EFieldActionId fieldActionId = 3;</code>
       */
      @Override
      public int getFieldActionIdValue() {
        return instance.getFieldActionIdValue();
      }
      /**
       * <code>EFieldActionId fieldActionId = 3;</code>
       * @param value The enum numeric value on the wire for fieldActionId to set.
       * @return This builder for chaining.
       */
      public Builder setFieldActionIdValue(int value) {
        copyOnWrite();
        instance.setFieldActionIdValue(value);
        return this;
      }
      /**
       * <code>EFieldActionId fieldActionId = 3;</code>
       */
      @Override
      public EFieldActionId getFieldActionId() {
        return instance.getFieldActionId();
      }
      /**
       * <code>EFieldActionId fieldActionId = 3;</code>
       * @param value The fieldActionId to set.
       * @return This builder for chaining.
       */
      public Builder setFieldActionId(EFieldActionId value) {
        copyOnWrite();
        instance.setFieldActionId(value);
        return this;
      }
      /**
       * <code>EFieldActionId fieldActionId = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearFieldActionId() {
        copyOnWrite();
        instance.clearFieldActionId();
        return this;
      }

      /**
       * <code>string action = 4;</code>
       */
      @Override
      public String getAction() {
        return instance.getAction();
      }
      /**
       * <code>string action = 4;</code>
       */
      @Override
      public i_2
          getActionBytes() {
        return instance.getActionBytes();
      }
      /**
       * <code>string action = 4;</code>
       * @param value The action to set.
       * @return This builder for chaining.
       */
      public Builder setAction(
          String value) {
        copyOnWrite();
        instance.setAction(value);
        return this;
      }
      /**
       * <code>string action = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearAction() {
        copyOnWrite();
        instance.clearAction();
        return this;
      }
      /**
       * <code>string action = 4;</code>
       * @param value The bytes for action to set.
       * @return This builder for chaining.
       */
      public Builder setActionBytes(
          i_2 value) {
        copyOnWrite();
        instance.setActionBytes(value);
        return this;
      }

      /**
       * <code>uint64 lastWordPause = 5;</code>
       */
      @Override
      public long getLastWordPause() {
        return instance.getLastWordPause();
      }
      /**
       * <code>uint64 lastWordPause = 5;</code>
       * @param value The lastWordPause to set.
       * @return This builder for chaining.
       */
      public Builder setLastWordPause(long value) {
        copyOnWrite();
        instance.setLastWordPause(value);
        return this;
      }
      /**
       * <code>uint64 lastWordPause = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearLastWordPause() {
        copyOnWrite();
        instance.clearLastWordPause();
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
          return new TPostProcessSpeechToTextResult();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "text_",
              "actionType_",
              "fieldActionId_",
              "action_",
              "lastWordPause_",
            };
            String info =
                "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\f" +
                "\u0003\f\u0004\u0208\u0005\u0003";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          c1<TPostProcessSpeechToTextResult> parser = PARSER;
          if (parser == null) {
            synchronized (TPostProcessSpeechToTextResult.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new b_2<>(DEFAULT_INSTANCE);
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

    private static final TPostProcessSpeechToTextResult DEFAULT_INSTANCE;
    static {
      TPostProcessSpeechToTextResult defaultInstance = new TPostProcessSpeechToTextResult();
      DEFAULT_INSTANCE = defaultInstance;
      z.registerDefaultInstance(
        TPostProcessSpeechToTextResult.class, defaultInstance);
    }

    public static TPostProcessSpeechToTextResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile c1<TPostProcessSpeechToTextResult> PARSER;

    public static c1<TPostProcessSpeechToTextResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
