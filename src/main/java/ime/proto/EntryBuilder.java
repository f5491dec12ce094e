/*
 * Builds TextCorrectionRequest messages; each setter calls copyOnWrite, then writes one request
 * field through the message's static setter.
 */
package ime.proto;

public final class EntryBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<TextCorrectionRequest, EntryBuilder> {
  public EntryBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
    super((TextCorrectionRequest) defaultInstance);
  }

  /**
   * Builds the Dictionary from the given builder at call time, so later edits to that builder are
   * not seen here.
   */
  public final void setDictionary(DictionaryBuilder value) {
    copyOnWrite();
     TextCorrectionRequest.setDictionary(
        (TextCorrectionRequest) instance, (Dictionary) value.build());
  }

  /**
   * Writes the value into the request's capitalization mode.
   */
  public final void setCount(int value) {
    copyOnWrite();
     TextCorrectionRequest.setCapitalizationMode(
        (TextCorrectionRequest) instance, value);
  }

  /**
   * Writes the flag into the request's partial field.
   */
  public final void setIsEnabled(boolean value) {
    copyOnWrite();
     TextCorrectionRequest.setPartial(
        (TextCorrectionRequest) instance, value);
  }

  /**
   * Writes the string as the request's text.
   */
  public final void setWord(
      java.lang.String value) {
    copyOnWrite();
     TextCorrectionRequest.setText(
        (TextCorrectionRequest) instance, value);
  }
}
