package ime.proto;

import util.IntHashing;

public final class StoriesContent extends com.google.protobuf.GeneratedMessageLite {
  private long session_;
  public static final int SESSION_FIELD_NUMBER = 1;

  static {
    StoriesContent defaultInstance = new StoriesContent();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(StoriesContent.class, defaultInstance);
  }

  public final long getSession() {
    return session_;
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
          "session_",
        };
        StoriesContent obj = DEFAULT_INSTANCE;
        return new com.google.protobuf.f0_2(obj, "", objects);
      }
      case 3:
        return new StoriesContent();
      case 4:
        return new ProtoBuilder2(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        com.google.protobuf.b0_2 parser = PARSER;
        if (parser == null) {
          synchronized (StoriesContent.class) {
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

  public static StoriesContent parseFrom(byte[] arg) {
     return (StoriesContent) com.google.protobuf.GeneratedMessageLite.parseFrom(StoriesContent.DEFAULT_INSTANCE, arg);
  }

  private static final StoriesContent DEFAULT_INSTANCE;
  private static volatile com.google.protobuf.b0_2 PARSER;
}
