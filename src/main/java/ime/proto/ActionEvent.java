package ime.proto;

import util.IntHashing;

public final class ActionEvent extends com.google.protobuf.GeneratedMessageLite {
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

    obj.type_ = type.number();
  }



  public static ConfigBlock newBuilder() {
    return (ConfigBlock) DEFAULT_INSTANCE.g();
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
          "type_",
          "text_",
        };
        ActionEvent obj = DEFAULT_INSTANCE;
        return new com.google.protobuf.f0_2(obj, "", objects);
      }
      case 3:
        return new ActionEvent();
      case 4:
        return new ConfigBlock(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        com.google.protobuf.b0_2 parser = PARSER;
        if (parser == null) {
          synchronized (ActionEvent.class) {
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

  private static final ActionEvent DEFAULT_INSTANCE;
  private static volatile com.google.protobuf.b0_2 PARSER;
}
