package ime.proto;


public final class ActionEvent extends com.google.protobuf.GeneratedMessageLite<ActionEvent, ConfigBlock> {
  private int type_;
  public static final int TYPE_FIELD_NUMBER = 1;
  private String text_;
  public static final int TEXT_FIELD_NUMBER = 2;

  static {
    ActionEvent defaultInstance = new ActionEvent();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ActionEvent.class, defaultInstance);
  }

  public ActionEvent() {
    text_ = "";
  }

  public static void setText(ActionEvent obj, String str) {
    obj.getClass();
    str.getClass();
    obj.text_ = str;
  }

  public static void setType(ActionEvent obj, TransformType type) {
    obj.getClass();

    obj.type_ = type.getNumber();
  }



  public static ConfigBlock newBuilder() {
    return (ConfigBlock) DEFAULT_INSTANCE.createBuilder();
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
              Object[] objects = new Object[]{"type_", "text_"};
              String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000c\u0002\u0208";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
      case 3:
        return new ActionEvent();
      case 4:
        return new ConfigBlock(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        com.google.protobuf.Parser parser = PARSER;
        if (parser == null) {
          synchronized (ActionEvent.class) {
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

  private static final ActionEvent DEFAULT_INSTANCE;
  private static volatile com.google.protobuf.Parser PARSER;
}
