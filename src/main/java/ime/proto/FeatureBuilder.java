package ime.proto;

public final class FeatureBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
  public final void setFeature(ContentCacheEntry feature) {
    c();
    DictionaryWord.setDictionary((DictionaryWord) b, (Dictionary) feature.getValue());
  }

  public final void setFeatureName(String value) {
    c();
    DictionaryWord.setWord((DictionaryWord) b, value);
  }

  public FeatureBuilder(com.google.protobuf.GeneratedMessageLite message) {
    super(message);
  }
}
