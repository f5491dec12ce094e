package ime.proto;


public final class NavigationRowContent extends com.google.protobuf.GeneratedMessageLite {
  private String result_;
  public static final int RESULT_FIELD_NUMBER = 1;

  static {
    NavigationRowContent defaultInstance = new NavigationRowContent();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(NavigationRowContent.class, defaultInstance);
  }

  public NavigationRowContent() {
    result_ = "";
  }

  public final String getResult() {
    return result_;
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
              Object[] objects = new Object[]{"result_"};
              String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
      case 3:
        return new NavigationRowContent();
      case 4:
        return new ProtoBuilder2(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        com.google.protobuf.Parser parser = PARSER;
        if (parser == null) {
          synchronized (NavigationRowContent.class) {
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

  public static NavigationRowContent parseFrom(byte[] arg) throws com.google.protobuf.InvalidProtocolBufferException {
     return (NavigationRowContent) com.google.protobuf.GeneratedMessageLite.parseFrom(NavigationRowContent.DEFAULT_INSTANCE, arg);
  }

  private static final NavigationRowContent DEFAULT_INSTANCE;
  private static volatile com.google.protobuf.Parser PARSER;
}
