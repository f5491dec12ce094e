package ime.proto;


public final class ActionRequest extends com.google.protobuf.GeneratedMessageLite {
  private String text_;
  public static final int TEXT_FIELD_NUMBER = 1;
  private int actionId_;
  public static final int ACTIONID_FIELD_NUMBER = 2;

  static {
    ActionRequest defaultInstance = new ActionRequest();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ActionRequest.class, defaultInstance);
  }

  public ActionRequest() {
    text_ = "";
  }

  public final int getActionId() {
    return actionId_;
  }

  /** getActionId under the name the native dictionary engine reads it by (a voice command's action). */
  public final int getAction() {
    return actionId_;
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
              Object[] objects = new Object[]{"text_", "actionId_"};
              String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0004";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
      case 3:
        return new ActionRequest();
      case 4:
        return new ProtoBuilder2(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        com.google.protobuf.Parser parser = PARSER;
        if (parser == null) {
          synchronized (ActionRequest.class) {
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

  private static final ActionRequest DEFAULT_INSTANCE;
  private static volatile com.google.protobuf.Parser PARSER;
}
