/*
 * Sets the fields of a DictionaryWord message; unlike ConfigBlock, setters return void, so calls
 * cannot chain.
 */
package ime.proto;

public final class FeatureBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
  /**
   * The given builder is built here, and the result is cast to Dictionary.
   */
  public final void setFeature(DictionaryBuilder feature) {
    copyOnWrite();
    DictionaryWord.setDictionary((DictionaryWord) instance, (Dictionary) feature.build());
  }

  public final void setFeatureName(String value) {
    copyOnWrite();
    DictionaryWord.setWord((DictionaryWord) instance, value);
  }

  public FeatureBuilder(com.google.protobuf.GeneratedMessageLite message) {
    super(message);
  }
}
