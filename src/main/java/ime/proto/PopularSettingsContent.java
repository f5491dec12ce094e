package ime.proto;

import util.IntHashing;

public final class PopularSettingsContent extends com.google.protobuf.GeneratedMessageLite {
  private com.google.protobuf.A_2 featureValues_;
  public static final int FEATUREVALUES_FIELD_NUMBER = 1;

  private int featureValuesMemoizedSerializedSize = -1;

  static {
    PopularSettingsContent defaultInstance = new PopularSettingsContent();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(PopularSettingsContent.class, defaultInstance);
  }

  public PopularSettingsContent() {
    featureValues_ = com.google.protobuf.t_2.d;
  }

  public final com.google.protobuf.A_2 getFeatureValues() {
    return featureValues_;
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
          "featureValues_",
        };
        PopularSettingsContent obj = DEFAULT_INSTANCE;
        return new com.google.protobuf.f0_2(obj, "", objects);
      }
      case 3:
        return new PopularSettingsContent();
      case 4:
        return new ProtoBuilder2(3);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        com.google.protobuf.b0_2 parser = PARSER;
        if (parser == null) {
          synchronized (PopularSettingsContent.class) {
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

  public static PopularSettingsContent getEmptyInstance() {
     return DEFAULT_INSTANCE;
  }

  public static PopularSettingsContent newInstance() {
     return DEFAULT_INSTANCE;
  }

  private static final PopularSettingsContent DEFAULT_INSTANCE;
  private static volatile com.google.protobuf.b0_2 PARSER;
}
