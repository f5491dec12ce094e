/*
 * Builds DeleteRange messages; both setters call copyOnWrite before storing the int through
 * DeleteRange's static setter, which assigns it with no range check.
 */
package ime.proto;

public final class DeleteRangeBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
  public DeleteRangeBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }

  public final void setDeleteAfter(int value) {
    copyOnWrite();
     DeleteRange.setDeleteAfter(
        (DeleteRange) instance, value);
  }

  public final void setDeleteBefore(int value) {
    copyOnWrite();
     DeleteRange.setDeleteBefore(
        (DeleteRange) instance, value);
  }
}
