package ime.proto;

import util.IntHashing;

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
    return (FieldList) DEFAULT_INSTANCE.g();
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
          "init_",
        };
        TextInit obj = DEFAULT_INSTANCE;
        return new com.google.protobuf.f0_2(obj, "", objects);
      }
      case 3:
        return new TextInit();
      case 4:
        return new FieldList(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        com.google.protobuf.b0_2 parser = PARSER;
        if (parser == null) {
          synchronized (TextInit.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new com.google.protobuf.w_2();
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
  private static volatile com.google.protobuf.b0_2 PARSER;
}
