package ime.proto;


public final class TextMessage2 extends com.google.protobuf.GeneratedMessageLite {
  private String text_;
  public static final int TEXT_FIELD_NUMBER = 1;

  static {
    TextMessage2 defaultInstance = new TextMessage2();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(TextMessage2.class, defaultInstance);
  }

  public TextMessage2() {
    text_ = "";
  }

  public final String getText() {
    return text_;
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
              Object[] objects = new Object[]{"text_"};
              String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
      case 3:
        return new TextMessage2();
      case 4:
        return new ProtoBuilder2(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        com.google.protobuf.Parser parser = PARSER;
        if (parser == null) {
          synchronized (TextMessage2.class) {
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

  public static TextMessage2 parseFrom(byte[] arg) throws com.google.protobuf.InvalidProtocolBufferException {
     return (TextMessage2) com.google.protobuf.GeneratedMessageLite.parseFrom(TextMessage2.DEFAULT_INSTANCE, arg);
  }

  private static final TextMessage2 DEFAULT_INSTANCE;
  private static volatile com.google.protobuf.Parser PARSER;
}
