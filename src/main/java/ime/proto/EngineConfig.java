package ime.proto;


public final class EngineConfig extends com.google.protobuf.GeneratedMessageLite {
  private String lingwarePath_;
  public static final int LINGWAREPATH_FIELD_NUMBER = 1;
  private String dictPath_;
  public static final int DICTPATH_FIELD_NUMBER = 2;
      private String logLevel_;
  public static final int LOGLEVEL_FIELD_NUMBER = 3;

  static {
    EngineConfig defaultInstance = new EngineConfig();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(EngineConfig.class, defaultInstance);
  }

  public EngineConfig() {
    lingwarePath_ = "";
    dictPath_ = "";
    logLevel_ = "";
  }

  public static void setDictPath(EngineConfig obj, String str) {
    obj.getClass();
    obj.dictPath_ = str;
  }

  public static void setLingwarePath(EngineConfig obj, String str) {
    obj.getClass();
    obj.lingwarePath_ = str;
  }

  public static void setDefaultLogLevel(EngineConfig obj) {
    obj.getClass();
    obj.bitField0_ |= 0x00000001;
    obj.logLevel_ = "DEBUG";
  }



  public static WordInfoBuilder newBuilder() {
    return (WordInfoBuilder) DEFAULT_INSTANCE.createBuilder();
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
              Object[] objects = new Object[]{"bitField0_", "lingwarePath_", "dictPath_", "logLevel_"};
              String info = "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u1208\u0000";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
      case 3:
        return new EngineConfig();
      case 4:
        return new WordInfoBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        com.google.protobuf.Parser parser = PARSER;
        if (parser == null) {
          synchronized (EngineConfig.class) {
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

  private static final EngineConfig DEFAULT_INSTANCE;
  private int bitField0_;
  private static volatile com.google.protobuf.Parser PARSER;
}
