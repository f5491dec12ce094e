/*
 * Builds ValueEntry messages: each setter first calls copyOnWrite so the builder holds its own
 * mutable instance, then writes through ValueEntry's matching static setter.
 */
package ime.proto;

public final class DataEntryBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
  public DataEntryBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }

  public final void setSourceAppVersion(
      final java.lang.String value) {
    copyOnWrite();
     ValueEntry.setSourceAppVersion(
        (ValueEntry) instance, value);
  }

  /**
   * Takes no value: it always stores ValueType.NgramDistribution's number as the type.
   */
  public final void setTypeNgramDistribution() {
    copyOnWrite();
     ValueEntry.setTypeNgramDistribution(
        (ValueEntry) instance);
  }

  public final void setValue(com.google.protobuf.ByteString value) {
    copyOnWrite();
     ValueEntry.setValue(
        (ValueEntry) instance, value);
  }
}
