/*
 * A protobuf lite message with no fields, so every instance carries the same content. The one
 * shared instance is created and registered with the runtime when the class loads, and
 * dynamicMethod answers the runtime's requests for it.
 */
package ime.proto;


public final class EmptyMessage extends com.google.protobuf.GeneratedMessageLite {
  static {
    EmptyMessage defaultInstance = new EmptyMessage();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(EmptyMessage.class, defaultInstance);
  }

  public static EmptyMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Serves the message runtime's requests, chosen by operation index.
  @Override
  protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      // Ordinal 0 asks whether the message is initialized; with no required fields the answer is
      // always 1.
      case 0:
        return (byte) 1;
      case 1:
        return null;
      // The null object array matches the class having no fields.
      case 2: {
        EmptyMessage obj = DEFAULT_INSTANCE;
        return newMessageInfo(obj, "\0\0", null);
      }
      case 3:
        return new EmptyMessage();
      case 4:
        return new ProtoBuilder2(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // PARSER is volatile and rechecked under the class lock, so concurrent first calls create
        // and publish exactly one parser.
        com.google.protobuf.Parser parser = PARSER;
        if (parser == null) {
          synchronized (EmptyMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }

  private static final EmptyMessage DEFAULT_INSTANCE;
  private static volatile com.google.protobuf.Parser PARSER;
}
