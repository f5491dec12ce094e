/*
 * Assembles PredictionRequest messages with chainable setters: each one fetches the mutable
 * instance through message(), hands it to the request's static setter or list appender, then
 * returns this.
 */
package ime.proto;

public final class PredictionRequestBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<PredictionRequest, PredictionRequestBuilder> {
  public PredictionRequestBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
    super((PredictionRequest) defaultInstance);
  }

  // The builder's setters, as protobuf's generated builders have them: each copies on write, then
  // sets the field through the message's static setter.

  private PredictionRequest message() {
    // Must run before every write, so that the instance written is this builder's own mutable one
    // and not an already built message or the default instance.
    copyOnWrite();
    return (PredictionRequest) instance;
  }

  /**
   * The request's setter assigns without a null check, unlike setLocale, setPackageName and
   * setFullContext, which throw NullPointerException on null.
   */
  public PredictionRequestBuilder setInput(String value) {
    PredictionRequest.setInput(message(), value);
    return this;
  }

  /** The dictionary's native handle (field 3, proximityInfo). */
  public PredictionRequestBuilder setNgramHandle(NativeHandle value) {
    // Writes the same field and presence bit as setProximityInfo, so whichever of the two runs
    // last wins.
    PredictionRequest.setProximityInfo(message(), value);
    return this;
  }

  public PredictionRequestBuilder setProximityInfo(NativeHandle value) {
    PredictionRequest.setProximityInfo(message(), value);
    return this;
  }

  public PredictionRequestBuilder setLocale(String value) {
    PredictionRequest.setLocale(message(), value);
    return this;
  }

  /**
   * A frozen options list is first copied with capacity 10 if empty or twice its size, e.g. 4
   * entries give 8; values are then appended, not replaced.
   */
  public PredictionRequestBuilder addAllOptionsArray(java.util.ArrayList values) {
    PredictionRequest.addAllOptionsArray(message(), values);
    return this;
  }

  public PredictionRequestBuilder addAllPrevWordsInfo(java.util.ArrayList values) {
    PredictionRequest.addAllPrevWordsInfo(message(), values);
    return this;
  }

  /**
   * Like the other addAll methods, it copies a frozen list first and appends to any entries
   * already present.
   */
  public PredictionRequestBuilder addAllDictionarySessions(Iterable values) {
    PredictionRequest.addAllDictionarySessions(message(), values);
    return this;
  }

  public PredictionRequestBuilder addAllPoints(Iterable values) {
    PredictionRequest.addAllPoints(message(), values);
    return this;
  }

  public PredictionRequestBuilder setPackageName(String value) {
    PredictionRequest.setPackageName(message(), value);
    return this;
  }

  public PredictionRequestBuilder setFieldActionId(int value) {
    PredictionRequest.setFieldActionId(message(), value);
    return this;
  }

  public PredictionRequestBuilder setAge(int value) {
    PredictionRequest.setAge(message(), value);
    return this;
  }

  public PredictionRequestBuilder setGender(Gender value) {
    PredictionRequest.setGender(message(), value);
    return this;
  }

  public PredictionRequestBuilder setIsUrgent(boolean value) {
    PredictionRequest.setIsUrgent(message(), value);
    return this;
  }

  public PredictionRequestBuilder setFullContext(String value) {
    PredictionRequest.setFullContext(message(), value);
    return this;
  }
}
