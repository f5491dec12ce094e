package ime.proto;


public final class TextEdit extends com.google.protobuf.GeneratedMessageLite {
  private String newText_;
  public static final int NEWTEXT_FIELD_NUMBER = 1;
  private int newCursorPosition_;
  public static final int NEWCURSORPOSITION_FIELD_NUMBER = 2;

  static {
    TextEdit defaultInstance = new TextEdit();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(TextEdit.class, defaultInstance);
  }

  public TextEdit() {
    newText_ = "";
  }

  public static void setNewCursorPosition(TextEdit obj, int i) {
    obj.newCursorPosition_ = i;
  }

  public static void setNewText(TextEdit obj, String str) {
    obj.getClass();
    str.getClass();
    obj.newText_ = str;
  }

  public static TextEditBuilder newBuilder() {
    return (TextEditBuilder) DEFAULT_INSTANCE.createBuilder();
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
              Object[] objects = new Object[]{"newText_", "newCursorPosition_"};
              String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0004";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
      case 3:
        return new TextEdit();
      case 4:
        return new TextEditBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        com.google.protobuf.Parser parser = PARSER;
        if (parser == null) {
          synchronized (TextEdit.class) {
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

  private static final TextEdit DEFAULT_INSTANCE;
  private static volatile com.google.protobuf.Parser PARSER;
}
