package ime.proto;


public final class ObjectNode extends com.google.protobuf.GeneratedMessageLite {
  public static final int NEWSELECTION_FIELD_NUMBER = 1;
  private Selection newSelection_;
  public static final int OLDSELECTION_FIELD_NUMBER = 2;
  private Selection oldSelection_;
  private int bitField0_;

  private static final ObjectNode DEFAULT_INSTANCE;
  static {
    ObjectNode defaultInstance = new ObjectNode();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ObjectNode.class, defaultInstance);
  }

  public static void setNewSelection(ObjectNode obj, Selection selection) {
    obj.getClass();
    obj.newSelection_ = selection;
    obj.bitField0_ |= 0x00000001;
  }

  public static void setOldSelection(ObjectNode obj, Selection selection) {
    obj.getClass();
    obj.oldSelection_ = selection;
    obj.bitField0_ |= 0x00000002;
  }

  public static GenericBuilder newBuilder() {
    return (GenericBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  // Serves the message runtime's requests, chosen by operation index.
  @Override
  protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
          {
              Object[] objects = new Object[]{"bitField0_", "newSelection_", "oldSelection_"};
              String info = "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
      case 3:
        return new ObjectNode();
      case 4:
        return new GenericBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        com.google.protobuf.Parser parser = PARSER;
        if (parser == null) {
          synchronized (ObjectNode.class) {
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

  private static volatile com.google.protobuf.Parser PARSER;
}
