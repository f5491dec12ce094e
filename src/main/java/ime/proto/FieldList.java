/*
 * Adds no setters; only passes its message to the base Builder.
 */
package ime.proto;

public final class FieldList extends com.google.protobuf.GeneratedMessageLite.Builder {
  public FieldList(com.google.protobuf.GeneratedMessageLite message) {
    super(message);
  }
}
