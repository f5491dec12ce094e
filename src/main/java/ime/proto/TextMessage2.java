package ime.proto;

import util.IntHashing;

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
  public final Object h(int method) {
    switch (IntHashing.ordinal(method)) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        Object[] objects = new Object[] {
          "text_",
        };
        TextMessage2 obj = DEFAULT_INSTANCE;
        return new com.google.protobuf.f0_2(obj, "", objects);
      }
      case 3:
        return new TextMessage2();
      case 4:
        return new ProtoBuilder2(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        com.google.protobuf.b0_2 parser = PARSER;
        if (parser == null) {
          synchronized (TextMessage2.class) {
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

  public static TextMessage2 parseFrom(byte[] arg) {
     return (TextMessage2) com.google.protobuf.GeneratedMessageLite.parseFrom(TextMessage2.DEFAULT_INSTANCE, arg);
  }

  private static final TextMessage2 DEFAULT_INSTANCE;
  private static volatile com.google.protobuf.b0_2 PARSER;
}
