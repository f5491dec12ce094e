/*
 * TextEdit.newBuilder returns this type, which adds no setters.
 */
package ime.proto;

public final class TextEditBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
  public TextEditBuilder(com.google.protobuf.GeneratedMessageLite message) {
    super(message);
  }
}
