package ime.proto;


public final class PopularSettingsContent extends com.google.protobuf.GeneratedMessageLite {
  private com.google.protobuf.Internal.FloatList featureValues_;
  public static final int FEATUREVALUES_FIELD_NUMBER = 1;

  private int featureValuesMemoizedSerializedSize = -1;

  static {
    PopularSettingsContent defaultInstance = new PopularSettingsContent();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(PopularSettingsContent.class, defaultInstance);
  }

  public PopularSettingsContent() {
    featureValues_ = emptyFloatList();
  }

  public final com.google.protobuf.Internal.FloatList getFeatureValues() {
    return featureValues_;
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
              Object[] objects = new Object[]{"featureValues_"};
              String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u0024";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
      case 3:
        return new PopularSettingsContent();
      case 4:
        return new ProtoBuilder2(3);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        com.google.protobuf.Parser parser = PARSER;
        if (parser == null) {
          synchronized (PopularSettingsContent.class) {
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

  public static PopularSettingsContent getEmptyInstance() {
     return DEFAULT_INSTANCE;
  }

  public static PopularSettingsContent newInstance() {
     return DEFAULT_INSTANCE;
  }

  private static final PopularSettingsContent DEFAULT_INSTANCE;
  private static volatile com.google.protobuf.Parser PARSER;
}
