package ime.proto;

import util.IntHashing;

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
    return (WordInfoBuilder) DEFAULT_INSTANCE.g();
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
              "bitField0_",
              "lingwarePath_",
              "dictPath_",
          "logLevel_",
        };
        EngineConfig obj = DEFAULT_INSTANCE;
        return new com.google.protobuf.f0_2(obj, "", objects);
      }
      case 3:
        return new EngineConfig();
      case 4:
        return new WordInfoBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        com.google.protobuf.b0_2 parser = PARSER;
        if (parser == null) {
          synchronized (EngineConfig.class) {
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

  private static final EngineConfig DEFAULT_INSTANCE;
  private int bitField0_;
  private static volatile com.google.protobuf.b0_2 PARSER;
}
