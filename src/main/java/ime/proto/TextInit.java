package ime.proto;


public final class TextInit extends com.google.protobuf.GeneratedMessageLite {
  private String text_ = "";
  public static final int TEXT_FIELD_NUMBER = 1;
  private boolean init_;
  public static final int INIT_FIELD_NUMBER = 2;

  static {
    TextInit defaultInstance = new TextInit();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(TextInit.class, defaultInstance);
  }

  public static void setInit(TextInit obj, boolean b) {
    obj.init_ = b;
  }

  public static void setText(TextInit obj, String str) {
    obj.getClass();
    str.getClass();
    obj.text_ = str;
  }

  public static FieldList newBuilder() {
    return (FieldList) DEFAULT_INSTANCE.createBuilder();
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
              Object[] objects = new Object[]{"text_", "init_"};
              String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0007";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
      case 3:
        return new TextInit();
      case 4:
        return new FieldList(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        com.google.protobuf.Parser parser = PARSER;
        if (parser == null) {
          synchronized (TextInit.class) {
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

  private static final TextInit DEFAULT_INSTANCE;
  private static volatile com.google.protobuf.Parser PARSER;
}
