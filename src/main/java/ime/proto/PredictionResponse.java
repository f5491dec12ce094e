package ime.proto;


public final class PredictionResponse extends
    com.google.protobuf.GeneratedMessageLite {
  public PredictionResponse() {
    suggestions_ = emptyProtobufList();
    emojis_ = suggestions_;
  }
  private int bitField0_;
  public static final int SUGGESTIONS_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.ProtobufList suggestions_;

  public final com.google.protobuf.Internal.ProtobufList getSuggestionsList() {
    return suggestions_;
  }

  /** The suggestions, typed (the list getSuggestionsList holds). */
  @SuppressWarnings("unchecked")
  public final java.util.List<WordInfo> getSuggestions() {
    return (java.util.List<WordInfo>) suggestions_;
  }

  /** The emojis predicted for the input, typed. */
  @SuppressWarnings("unchecked")
  public final java.util.List<String> getEmojis() {
    return (java.util.List<String>) emojis_;
  }

  public static final int WILLAUTOCORRECT_FIELD_NUMBER = 2;
  private boolean willAutocorrect_;

  public final boolean getWillAutocorrect() {
    return willAutocorrect_;
  }

  public static final int AUTOCORRECTFEATURES_FIELD_NUMBER = 3;
  private FeatureRequest autocorrectFeatures_;

  public final FeatureRequest getAutocorrectFeatures() {
    FeatureRequest autocorrectFeatures = this.autocorrectFeatures_;
    return autocorrectFeatures == null ? FeatureRequest.newInstance() : autocorrectFeatures;
  }

  public static final int EMOJIS_FIELD_NUMBER = 4;
  private com.google.protobuf.Internal.ProtobufList emojis_;

  public final com.google.protobuf.Internal.ProtobufList getEmojisList() {
    return emojis_;
  }

  public static final int ISBLOCKED_FIELD_NUMBER = 5;
  private boolean isBlocked_;

  public final boolean getIsBlocked() {
    return isBlocked_;
  }

  public static PredictionResponse parseFrom(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (PredictionResponse) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  // Serves the protobuf runtime's requests, selected by operation index
  @Override
  protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
          {
              Object[] objects = new Object[]{"bitField0_", "suggestions_", WordInfo.class, "willAutocorrect_", "autocorrectFeatures_", "emojis_", "isBlocked_"};
              String info = "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0002\u0000\u0001\u001b\u0002\u0007\u0003\u1009\u0000\u0004\u021a\u0005\u0007";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
      case 3:
        return new PredictionResponse();
      case 4:
        return new PredictionResponseBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          com.google.protobuf.Parser parser = PARSER;
          if (parser == null) {
            synchronized (PredictionResponse.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser =
                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
      default:
        throw new UnsupportedOperationException();
    }
  }

  private static final PredictionResponse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PredictionResponse();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      PredictionResponse.class, DEFAULT_INSTANCE);
  }

  private static volatile com.google.protobuf.Parser PARSER;

}
