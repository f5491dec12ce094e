/*
 * A plain Builder subclass with nothing beyond the base constructor.
 */
package ime.proto;

public final class GenericBuilder2 extends com.google.protobuf.GeneratedMessageLite.Builder {
  public GenericBuilder2(com.google.protobuf.GeneratedMessageLite message) {
    super(message);
  }
}
