/*
 * Builds NgramEntry messages, calling copyOnWrite before each write through NgramEntry's static
 * setters.
 */
package ime.proto;

public final class NgramEntryBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
  public NgramEntryBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }

  /**
   * Also marks the dictionary as present by setting bit 0 of bitField0_.
   */
  public final void setDictionary(Dictionary value) {
    copyOnWrite();
     NgramEntry.setDictionary(
        (NgramEntry) instance, value);
  }

  /**
   * A null value throws NullPointerException from the message's getClass check.
   */
  public final void setNgram(
      final java.lang.String value) {
    copyOnWrite();
     NgramEntry.setNgram(
        (NgramEntry) instance, value);
  }

  public final void setType(NgramType value) {
    copyOnWrite();
     NgramEntry.setType(
        (NgramEntry) instance, value);
  }
}
