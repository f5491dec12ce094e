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

  public  static final class THasherInitRequest extends
      z<
          THasherInitRequest, THasherInitRequest.Builder> implements
      THasherInitRequestOrBuilder {
    private THasherInitRequest() {
      salt_ = "";
      publicKey_ = i_2.c;
      whitelistPath_ = "";
    }
    public static final int DISABLE_FIELD_NUMBER = 1;
    private boolean disable_;
    /**
     * <code>bool disable = 1;</code>
     * @return The disable.
     */
    @Override
    public boolean getDisable() {
      return disable_;
    }
    /**
     * <code>bool disable = 1;</code>
     * @param value The disable to set.
     */
    private void setDisable(boolean value) {
      
      disable_ = value;
    }
    /**
     * <code>bool disable = 1;</code>
     */
    private void clearDisable() {
      
      disable_ = false;
    }

    public static final int SALT_FIELD_NUMBER = 2;
    private String salt_;
    /**
     * <code>string salt = 2;</code>
     * @return The salt.
     */
    @Override
    public String getSalt() {
      return salt_;
    }
    /**
     * <code>string salt = 2;</code>
     * @return The bytes for salt.
     */
    @Override
    public i_2
        getSaltBytes() {
      return i_2.x(salt_);
    }
    /**
     * <code>string salt = 2;</code>
     * @param value The salt to set.
     */
    private void setSalt(
        String value) {
      value.getClass();
  
      salt_ = value;
    }
    /**
     * <code>string salt = 2;</code>
     */
    private void clearSalt() {
      
      salt_ = getDefaultInstance().getSalt();
    }
    /**
     * <code>string salt = 2;</code>
     * @param value The bytes for salt to set.
     */
    private void setSaltBytes(
        i_2 value) {
      d.c.b.a.checkByteStringIsUtf8(value);
      salt_ = value.Q();
  
    }

    public static final int PUBLICKEY_FIELD_NUMBER = 3;
    private i_2 publicKey_;
    /**
     * <code>bytes publicKey = 3;</code>
     * @return The publicKey.
     */
    @Override
    public i_2 getPublicKey() {
      return publicKey_;
    }
    /**
     * <code>bytes publicKey = 3;</code>
     * @param value The publicKey to set.
     */
    private void setPublicKey(i_2 value) {
      value.getClass();
    
      publicKey_ = value;
    }
    /**
     * <code>bytes publicKey = 3;</code>
     */
    private void clearPublicKey() {
  
      publicKey_ = getDefaultInstance().getPublicKey();
    }

    public static final int WHITELISTPATH_FIELD_NUMBER = 4;
    private String whitelistPath_;
    /**
     * <code>string whitelistPath = 4;</code>
     * @return The whitelistPath.
     */
    @Override
    public String getWhitelistPath() {
      return whitelistPath_;
    }
    /**
     * <code>string whitelistPath = 4;</code>
     * @return The bytes for whitelistPath.
     */
    @Override
    public i_2
        getWhitelistPathBytes() {
      return i_2.x(whitelistPath_);
    }
    /**
     * <code>string whitelistPath = 4;</code>
     * @param value The whitelistPath to set.
     */
    private void setWhitelistPath(
        String value) {
      value.getClass();
  
      whitelistPath_ = value;
    }
    /**
     * <code>string whitelistPath = 4;</code>
     */
    private void clearWhitelistPath() {
      
      whitelistPath_ = getDefaultInstance().getWhitelistPath();
    }
    /**
     * <code>string whitelistPath = 4;</code>
     * @param value The bytes for whitelistPath to set.
     */
    private void setWhitelistPathBytes(
        i_2 value) {
      d.c.b.a.checkByteStringIsUtf8(value);
      whitelistPath_ = value.Q();
  
    }

    public static final int WHITELISTOFFSET_FIELD_NUMBER = 5;
    private long whitelistOffset_;
    /**
     * <code>uint64 whitelistOffset = 5;</code>
     * @return The whitelistOffset.
     */
    @Override
    public long getWhitelistOffset() {
      return whitelistOffset_;
    }
    /**
     * <code>uint64 whitelistOffset = 5;</code>
     * @param value The whitelistOffset to set.
     */
    private void setWhitelistOffset(long value) {
      
      whitelistOffset_ = value;
    }
    /**
     * <code>uint64 whitelistOffset = 5;</code>
     */
    private void clearWhitelistOffset() {
      
      whitelistOffset_ = 0L;
    }

    public static final int WHITELISTSIZE_FIELD_NUMBER = 6;
    private long whitelistSize_;
    /**
     * <code>uint64 whitelistSize = 6;</code>
     * @return The whitelistSize.
     */
    @Override
    public long getWhitelistSize() {
      return whitelistSize_;
    }
    /**
     * <code>uint64 whitelistSize = 6;</code>
     * @param value The whitelistSize to set.
     */
    private void setWhitelistSize(long value) {
      
      whitelistSize_ = value;
    }
    /**
     * <code>uint64 whitelistSize = 6;</code>
     */
    private void clearWhitelistSize() {
      
      whitelistSize_ = 0L;
    }

    @Override
    protected final Object dynamicMethod(
        z.f_2 method,
        Object arg0,
        Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new THasherInitRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "disable_",
              "salt_",
              "publicKey_",
              "whitelistPath_",
              "whitelistOffset_",
              "whitelistSize_",
            };
            String info =
                "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0007\u0002\u0208" +
                "\u0003\n\u0004\u0208\u0005\u0003\u0006\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          c1<THasherInitRequest> p = PARSER;
          if (p == null) {
            synchronized (THasherInitRequest.class) {
              p = PARSER;
              if (p == null) {
                p =
                    PARSER = new z.b_2<>(DEFAULT_INSTANCE);
              }
            }
          }
          return p;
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


    private static final THasherInitRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new THasherInitRequest();
      registerDefaultInstance(THasherInitRequest.class, DEFAULT_INSTANCE);
    }

    public static THasherInitRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile c1<THasherInitRequest> PARSER;

    public static c1<THasherInitRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(THasherInitRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static THasherInitRequest parseDelimitedFrom(InputStream input) throws IOException {
      return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static THasherInitRequest parseDelimitedFrom(
        InputStream input, q extensionRegistry) throws IOException {
      return z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static THasherInitRequest parseFrom(i_2 data) throws c0 {
      return z.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static THasherInitRequest parseFrom(
        i_2 data, q extensionRegistry) throws c0 {
      return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static THasherInitRequest parseFrom(j_2 input) throws IOException {
      return z.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static THasherInitRequest parseFrom(
        j_2 input, q extensionRegistry) throws IOException {
      return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static THasherInitRequest parseFrom(InputStream input) throws IOException {
      return z.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static THasherInitRequest parseFrom(
        InputStream input, q extensionRegistry) throws IOException {
      return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static THasherInitRequest parseFrom(ByteBuffer data) throws c0 {
      return z.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static THasherInitRequest parseFrom(
        ByteBuffer data, q extensionRegistry) throws c0 {
      return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static THasherInitRequest parseFrom(byte[] data) throws c0 {
      return z.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static THasherInitRequest parseFrom(
        byte[] data, q extensionRegistry) throws c0 {
      return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static final class Builder extends
        z.a<
            THasherInitRequest, Builder> implements
        THasherInitRequestOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>bool disable = 1;</code>
       * @return The disable.
       */
      @Override
      public boolean getDisable() {
        return instance.getDisable();
      }
      /**
       * <code>bool disable = 1;</code>
       * @param value The disable to set.
       * @return This builder for chaining.
       */
      public Builder setDisable(boolean value) {
        copyOnWrite();
        instance.setDisable(value);
        return this;
      }
      /**
       * <code>bool disable = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearDisable() {
        copyOnWrite();
        instance.clearDisable();
        return this;
      }


      /**
       * <code>string salt = 2;</code>
       * @return The salt.
       */
      @Override
      public String getSalt() {
        return instance.getSalt();
      }
      /**
       * <code>string salt = 2;</code>
       * @return The bytes for salt.
       */
      @Override
      public i_2
          getSaltBytes() {
        return instance.getSaltBytes();
      }
      /**
       * <code>string salt = 2;</code>
       * @param value The salt to set.
       * @return This builder for chaining.
       */
      public Builder setSalt(
          String value) {
        copyOnWrite();
        instance.setSalt(value);
        return this;
      }
      /**
       * <code>string salt = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearSalt() {
        copyOnWrite();
        instance.clearSalt();
        return this;
      }
      /**
       * <code>string salt = 2;</code>
       * @param value The bytes for salt to set.
       * @return This builder for chaining.
       */
      public Builder setSaltBytes(
          i_2 value) {
        copyOnWrite();
        instance.setSaltBytes(value);
        return this;
      }


      /**
       * <code>bytes publicKey = 3;</code>
       * @return The publicKey.
       */
      @Override
      public i_2 getPublicKey() {
        return instance.getPublicKey();
      }
      /**
       * <code>bytes publicKey = 3;</code>
       * @param value The publicKey to set.
       * @return This builder for chaining.
       */
      public Builder setPublicKey(i_2 value) {
        copyOnWrite();
        instance.setPublicKey(value);
        return this;
      }
      /**
       * <code>bytes publicKey = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearPublicKey() {
        copyOnWrite();
        instance.clearPublicKey();
        return this;
      }


      /**
       * <code>string whitelistPath = 4;</code>
       * @return The whitelistPath.
       */
      @Override
      public String getWhitelistPath() {
        return instance.getWhitelistPath();
      }
      /**
       * <code>string whitelistPath = 4;</code>
       * @return The bytes for whitelistPath.
       */
      @Override
      public i_2
          getWhitelistPathBytes() {
        return instance.getWhitelistPathBytes();
      }
      /**
       * <code>string whitelistPath = 4;</code>
       * @param value The whitelistPath to set.
       * @return This builder for chaining.
       */
      public Builder setWhitelistPath(
          String value) {
        copyOnWrite();
        instance.setWhitelistPath(value);
        return this;
      }
      /**
       * <code>string whitelistPath = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearWhitelistPath() {
        copyOnWrite();
        instance.clearWhitelistPath();
        return this;
      }
      /**
       * <code>string whitelistPath = 4;</code>
       * @param value The bytes for whitelistPath to set.
       * @return This builder for chaining.
       */
      public Builder setWhitelistPathBytes(
          i_2 value) {
        copyOnWrite();
        instance.setWhitelistPathBytes(value);
        return this;
      }


      /**
       * <code>uint64 whitelistOffset = 5;</code>
       * @return The whitelistOffset.
       */
      @Override
      public long getWhitelistOffset() {
        return instance.getWhitelistOffset();
      }
      /**
       * <code>uint64 whitelistOffset = 5;</code>
       * @param value The whitelistOffset to set.
       * @return This builder for chaining.
       */
      public Builder setWhitelistOffset(long value) {
        copyOnWrite();
        instance.setWhitelistOffset(value);
        return this;
      }
      /**
       * <code>uint64 whitelistOffset = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearWhitelistOffset() {
        copyOnWrite();
        instance.clearWhitelistOffset();
        return this;
      }


      /**
       * <code>uint64 whitelistSize = 6;</code>
       * @return The whitelistSize.
       */
      @Override
      public long getWhitelistSize() {
        return instance.getWhitelistSize();
      }
      /**
       * <code>uint64 whitelistSize = 6;</code>
       * @param value The whitelistSize to set.
       * @return This builder for chaining.
       */
      public Builder setWhitelistSize(long value) {
        copyOnWrite();
        instance.setWhitelistSize(value);
        return this;
      }
      /**
       * <code>uint64 whitelistSize = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearWhitelistSize() {
        copyOnWrite();
        instance.clearWhitelistSize();
        return this;
      }
    }

  }
  public interface THasherInitRequestOrBuilder extends
      u0 {

    @Override
    t0 getDefaultInstanceForType();

    /**
     * <code>bool disable = 1;</code>
     * @return The disable.
     */
    boolean getDisable();

    /**
     * <code>string salt = 2;</code>
     * @return The salt.
     */
    String getSalt();
    /**
     * <code>string salt = 2;</code>
     * @return The bytes for salt.
     */
    i_2
        getSaltBytes();

    /**
     * <code>bytes publicKey = 3;</code>
     * @return The publicKey.
     */
    i_2 getPublicKey();

    /**
     * <code>string whitelistPath = 4;</code>
     * @return The whitelistPath.
     */
    String getWhitelistPath();
    /**
     * <code>string whitelistPath = 4;</code>
     * @return The bytes for whitelistPath.
     */
    i_2
        getWhitelistPathBytes();

    /**
     * <code>uint64 whitelistOffset = 5;</code>
     * @return The whitelistOffset.
     */
    long getWhitelistOffset();

    /**
     * <code>uint64 whitelistSize = 6;</code>
     * @return The whitelistSize.
     */
    long getWhitelistSize();

    @Override
    boolean isInitialized();
  }
  public  static final class TSwipeHistoryResult extends
      z<
          TSwipeHistoryResult, TSwipeHistoryResult.Builder> implements
      TSwipeHistoryResultOrBuilder {
    private TSwipeHistoryResult() {
      records_ = emptyProtobufList();
    }
    public static final int RECORDS_FIELD_NUMBER = 1;
    private b0.i_2<String> records_;
    /**
     * <code>repeated string records = 1;</code>
     * @return A list containing the records.
     */
    @Override
    public List<String>
        getRecordsList() {
      return records_;
    }
    /**
     * <code>repeated string records = 1;</code>
     * @return The count of records.
     */
    @Override
    public int getRecordsCount() {
      return records_.size();
    }
    /**
     * <code>repeated string records = 1;</code>
     * @param index The index of the element to return.
     * @return The records at the given index.
     */
    @Override
    public String getRecords(int index) {
      return records_.get(index);
    }
    /**
     * <code>repeated string records = 1;</code>
     * @param index The index of the value to return.
     * @return The bytes of the records at the given index.
     */
    @Override
    public i_2
        getRecordsBytes(int index) {
      return i_2.x(
          records_.get(index));
    }
    private void ensureRecordsIsMutable() {
      b0.i_2<String> tmp = records_;
       if (!tmp.l()) {
        records_ =
            z.mutableCopy(tmp);
       }
    }
    /**
     * <code>repeated string records = 1;</code>
     * @param index The index to set the value at.
     * @param value The records to set.
     */
    private void setRecords(
        int index, String value) {
      value.getClass();
  ensureRecordsIsMutable();
      records_.set(index, value);
    }
    /**
     * <code>repeated string records = 1;</code>
     * @param value The records to add.
     */
    private void addRecords(
        String value) {
      value.getClass();
  ensureRecordsIsMutable();
      records_.add(value);
    }
    /**
     * <code>repeated string records = 1;</code>
     * @param values The records to add.
     */
    private void addAllRecords(
        Iterable<String> values) {
      ensureRecordsIsMutable();
      d.c.b.a.addAll(
          values, records_);
    }
    /**
     * <code>repeated string records = 1;</code>
     */
    private void clearRecords() {
      records_ = emptyProtobufList();
    }
    /**
     * <code>repeated string records = 1;</code>
     * @param value The bytes of the records to add.
     */
    private void addRecordsBytes(
        i_2 value) {
      d.c.b.a.checkByteStringIsUtf8(value);
      ensureRecordsIsMutable();
      records_.add(value.Q());
    }

    @Override
    protected final Object dynamicMethod(
        z.f_2 method,
        Object arg0,
        Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TSwipeHistoryResult();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "records_",
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          c1<TSwipeHistoryResult> p = PARSER;
          if (p == null) {
            synchronized (TSwipeHistoryResult.class) {
              p = PARSER;
              if (p == null) {
                p =
                    PARSER = new z.b_2<>(DEFAULT_INSTANCE);
              }
            }
          }
          return p;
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


    private static final TSwipeHistoryResult DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TSwipeHistoryResult();
      registerDefaultInstance(TSwipeHistoryResult.class, DEFAULT_INSTANCE);
    }

    public static TSwipeHistoryResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile c1<TSwipeHistoryResult> PARSER;

    public static c1<TSwipeHistoryResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TSwipeHistoryResult prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static TSwipeHistoryResult parseDelimitedFrom(InputStream input) throws IOException {
      return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TSwipeHistoryResult parseDelimitedFrom(
        InputStream input, q extensionRegistry) throws IOException {
      return z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TSwipeHistoryResult parseFrom(i_2 data) throws c0 {
      return z.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TSwipeHistoryResult parseFrom(
        i_2 data, q extensionRegistry) throws c0 {
      return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TSwipeHistoryResult parseFrom(j_2 input) throws IOException {
      return z.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TSwipeHistoryResult parseFrom(
        j_2 input, q extensionRegistry) throws IOException {
      return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TSwipeHistoryResult parseFrom(InputStream input) throws IOException {
      return z.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TSwipeHistoryResult parseFrom(
        InputStream input, q extensionRegistry) throws IOException {
      return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TSwipeHistoryResult parseFrom(ByteBuffer data) throws c0 {
      return z.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TSwipeHistoryResult parseFrom(
        ByteBuffer data, q extensionRegistry) throws c0 {
      return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TSwipeHistoryResult parseFrom(byte[] data) throws c0 {
      return z.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TSwipeHistoryResult parseFrom(
        byte[] data, q extensionRegistry) throws c0 {
      return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static final class Builder extends
        z.a<
            TSwipeHistoryResult, Builder> implements
        TSwipeHistoryResultOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated string records = 1;</code>
       * @return A list containing the records.
       */
      @Override
      public List<String>
          getRecordsList() {
        return Collections.unmodifiableList(
            instance.getRecordsList());
      }
      /**
       * <code>repeated string records = 1;</code>
       * @return The count of records.
       */
      @Override
      public int getRecordsCount() {
        return instance.getRecordsCount();
      }
      /**
       * <code>repeated string records = 1;</code>
       * @param index The index of the element to return.
       * @return The records at the given index.
       */
      @Override
      public String getRecords(int index) {
        return instance.getRecords(index);
      }
      /**
       * <code>repeated string records = 1;</code>
       * @param index The index of the value to return.
       * @return The bytes of the records at the given index.
       */
      @Override
      public i_2
          getRecordsBytes(int index) {
        return instance.getRecordsBytes(index);
      }
      /**
       * <code>repeated string records = 1;</code>
       * @param index The index to set the value at.
       * @param value The records to set.
       * @return This builder for chaining.
       */
      public Builder setRecords(
          int index, String value) {
        copyOnWrite();
        instance.setRecords(index, value);
        return this;
      }
      /**
       * <code>repeated string records = 1;</code>
       * @param value The records to add.
       * @return This builder for chaining.
       */
      public Builder addRecords(
          String value) {
        copyOnWrite();
        instance.addRecords(value);
        return this;
      }
      /**
       * <code>repeated string records = 1;</code>
       * @param values The records to add.
       * @return This builder for chaining.
       */
      public Builder addAllRecords(
          Iterable<String> values) {
        copyOnWrite();
        instance.addAllRecords(values);
        return this;
      }
      /**
       * <code>repeated string records = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearRecords() {
        copyOnWrite();
        instance.clearRecords();
        return this;
      }
      /**
       * <code>repeated string records = 1;</code>
       * @param value The bytes of the records to add.
       * @return This builder for chaining.
       */
      public Builder addRecordsBytes(
          i_2 value) {
        copyOnWrite();
        instance.addRecordsBytes(value);
        return this;
      }
    }

  }
  public interface TSwipeHistoryResultOrBuilder extends
      u0 {

    @Override
    t0 getDefaultInstanceForType();

    /**
     * <code>repeated string records = 1;</code>
     * @return A list containing the records.
     */
    List<String>
        getRecordsList();
    /**
     * <code>repeated string records = 1;</code>
     * @return The count of records.
     */
    int getRecordsCount();
    /**
     * <code>repeated string records = 1;</code>
     * @param index The index of the element to return.
     * @return The records at the given index.
     */
    String getRecords(int index);
    /**
     * <code>repeated string records = 1;</code>
     * @param index The index of the value to return.
     * @return The bytes of the records at the given index.
     */
    i_2
        getRecordsBytes(int index);

    @Override
    boolean isInitialized();
  }
  /**
   * Message without fields.
   */
  public  static final class TVoid extends
      z<
          TVoid, TVoid.Builder> implements
      TVoidOrBuilder {
    private TVoid() {
    }

    @Override
    protected final Object dynamicMethod(
        z.f_2 method,
        Object arg0,
        Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TVoid();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            String info =
                "\u0000\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, null);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          c1<TVoid> p = PARSER;
          if (p == null) {
            synchronized (TVoid.class) {
              p = PARSER;
              if (p == null) {
                p =
                    PARSER = new z.b_2<>(DEFAULT_INSTANCE);
              }
            }
          }
          return p;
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


    private static final TVoid DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TVoid();
      registerDefaultInstance(TVoid.class, DEFAULT_INSTANCE);
    }

    public static TVoid getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile c1<TVoid> PARSER;

    public static c1<TVoid> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TVoid prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static TVoid parseDelimitedFrom(InputStream input) throws IOException {
      return z.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TVoid parseDelimitedFrom(
        InputStream input, q extensionRegistry) throws IOException {
      return z.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TVoid parseFrom(i_2 data) throws c0 {
      return z.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TVoid parseFrom(
        i_2 data, q extensionRegistry) throws c0 {
      return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TVoid parseFrom(j_2 input) throws IOException {
      return z.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TVoid parseFrom(
        j_2 input, q extensionRegistry) throws IOException {
      return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TVoid parseFrom(InputStream input) throws IOException {
      return z.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TVoid parseFrom(
        InputStream input, q extensionRegistry) throws IOException {
      return z.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TVoid parseFrom(ByteBuffer data) throws c0 {
      return z.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TVoid parseFrom(
        ByteBuffer data, q extensionRegistry) throws c0 {
      return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TVoid parseFrom(byte[] data) throws c0 {
      return z.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TVoid parseFrom(
        byte[] data, q extensionRegistry) throws c0 {
      return z.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static final class Builder extends
        z.a<
            TVoid, Builder> implements
        TVoidOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

  }
  public interface TVoidOrBuilder extends
      u0 {

    @Override
    t0 getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
}
