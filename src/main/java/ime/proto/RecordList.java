package ime.proto;

import util.IntHashing;

public final class RecordList extends com.google.protobuf.GeneratedMessageLite {
  private com.google.protobuf.C_2 records_ = com.google.protobuf.e0_2.d;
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

  public final com.google.protobuf.C_2 getRecordsList() {
    return records_;
  }

  // Serves the message runtime's requests, chosen by operation index.
  @Override
  public final Object h(int method) {
    switch (IntHashing.ordinal(method)) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        Object[] objects = new Object[] {
          "records_",
        };
        RecordList obj = DEFAULT_INSTANCE;
        return new com.google.protobuf.f0_2(obj, "", objects);
      }
      case 3:
        return new RecordList();
      case 4:
        return new ProtoBuilder2(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        com.google.protobuf.b0_2 parser = PARSER;
        if (parser == null) {
          synchronized (RecordList.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new com.google.protobuf.w_2(0);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static RecordList parseFrom(byte[] arg) {
     return (RecordList) com.google.protobuf.GeneratedMessageLite.parseFrom(RecordList.DEFAULT_INSTANCE, arg);
  }

  private static final RecordList DEFAULT_INSTANCE;
  private static volatile com.google.protobuf.b0_2 PARSER;
}
