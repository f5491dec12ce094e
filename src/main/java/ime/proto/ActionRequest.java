package ime.proto;

import util.IntHashing;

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

  public final String getText() {
    return text_;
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
          "text_",
          "actionId_",
        };
        ActionRequest obj = DEFAULT_INSTANCE;
        return new com.google.protobuf.f0_2(obj, "", objects);
      }
      case 3:
        return new ActionRequest();
      case 4:
        return new ProtoBuilder2(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        com.google.protobuf.b0_2 parser = PARSER;
        if (parser == null) {
          synchronized (ActionRequest.class) {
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

  private static final ActionRequest DEFAULT_INSTANCE;
  private static volatile com.google.protobuf.b0_2 PARSER;
}
