package ime.proto;

import util.IntHashing;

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
  public final Object h(int method) {
    switch (IntHashing.ordinal(method)) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        Object[] objects = new Object[] {
          "result_",
        };
        NavigationRowContent obj = DEFAULT_INSTANCE;
        return new com.google.protobuf.f0_2(obj, "", objects);
      }
      case 3:
        return new NavigationRowContent();
      case 4:
        return new ProtoBuilder2(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        com.google.protobuf.b0_2 parser = PARSER;
        if (parser == null) {
          synchronized (NavigationRowContent.class) {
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

  public static NavigationRowContent parseFrom(byte[] arg) {
     return (NavigationRowContent) com.google.protobuf.GeneratedMessageLite.parseFrom(NavigationRowContent.DEFAULT_INSTANCE, arg);
  }

  private static final NavigationRowContent DEFAULT_INSTANCE;
  private static volatile com.google.protobuf.b0_2 PARSER;
}
