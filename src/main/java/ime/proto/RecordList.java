package ime.proto;


public final class RecordList extends com.google.protobuf.GeneratedMessageLite {
  private com.google.protobuf.Internal.ProtobufList records_ = emptyProtobufList();
  public static final int RECORDS_FIELD_NUMBER = 1;

  static {
    RecordList defaultInstance = new RecordList();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(RecordList.class, defaultInstance);
  }

  public final String getRecord(int i) {
    return (String)records_.get(i);
  }

  public final int getRecordsCount() {
    return records_.size();
  }

  public final com.google.protobuf.Internal.ProtobufList getRecordsList() {
    return records_;
  }

  // Serves the message runtime's requests, chosen by operation index.
  @Override
  protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
          {
              Object[] objects = new Object[]{"records_"};
              String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
      case 3:
        return new RecordList();
      case 4:
        return new ProtoBuilder2(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        com.google.protobuf.Parser parser = PARSER;
        if (parser == null) {
          synchronized (RecordList.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static RecordList parseFrom(byte[] arg) throws com.google.protobuf.InvalidProtocolBufferException {
     return (RecordList) com.google.protobuf.GeneratedMessageLite.parseFrom(RecordList.DEFAULT_INSTANCE, arg);
  }

  private static final RecordList DEFAULT_INSTANCE;
  private static volatile com.google.protobuf.Parser PARSER;
}
