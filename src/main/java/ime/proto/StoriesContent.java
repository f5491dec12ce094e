package ime.proto;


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
  protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
          {
              Object[] objects = new Object[]{"session_"};
              String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
      case 3:
        return new StoriesContent();
      case 4:
        return new ProtoBuilder2(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        com.google.protobuf.Parser parser = PARSER;
        if (parser == null) {
          synchronized (StoriesContent.class) {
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

  public static StoriesContent parseFrom(byte[] arg) throws com.google.protobuf.InvalidProtocolBufferException {
     return (StoriesContent) com.google.protobuf.GeneratedMessageLite.parseFrom(StoriesContent.DEFAULT_INSTANCE, arg);
  }

  private static final StoriesContent DEFAULT_INSTANCE;
  private static volatile com.google.protobuf.Parser PARSER;
}
