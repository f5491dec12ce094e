package ime.proto;


public final class ValueEntry extends
    com.google.protobuf.GeneratedMessageLite {
  public ValueEntry() {
    value_ = com.google.protobuf.ByteString.EMPTY;
    sourceAppVersion_ = "";
  }
  public static final int VALUE_FIELD_NUMBER = 1;
  private com.google.protobuf.ByteString value_;

  public static final int TYPE_FIELD_NUMBER = 2;
  private int type_;

  public static final int SOURCEAPPVERSION_FIELD_NUMBER = 3;
  private String sourceAppVersion_;

  public static DataEntryBuilder newBuilder() {
    return (DataEntryBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  private static final ValueEntry DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ValueEntry();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      ValueEntry.class, DEFAULT_INSTANCE);
  }

  private static volatile com.google.protobuf.Parser PARSER;

  public static void setSourceAppVersion(ValueEntry instance, String value) {
    value.getClass();
    instance.sourceAppVersion_ = value;
  }

  public static void setTypeNgramDistribution(ValueEntry instance) {
    instance.type_ = ValueType.NgramDistribution.getNumber();
  }

  public static void setValue(ValueEntry instance, com.google.protobuf.ByteString value) {
    instance.value_ = value;
  }

  // Serves the protobuf runtime's requests, selected by operation index
  @java.lang.Override
  protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2:
          {
              Object[] objects = new Object[]{"value_", "type_", "sourceAppVersion_"};
              String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\n\u0002\u0004\u0003\u0208";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
      case 3: {
        return new ValueEntry();
      }
      case 4: {
        return new DataEntryBuilder(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.protobuf.Parser parser = PARSER;
        if (parser == null) {
          synchronized (ValueEntry.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }

}
