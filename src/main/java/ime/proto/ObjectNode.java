package ime.proto;

import util.IntHashing;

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
    return (GenericBuilder) DEFAULT_INSTANCE.g();
  }

  // Serves the message runtime's requests, chosen by operation index.
  @Override
  public final Object h(int method) {
    switch (IntHashing.ordinal(method)) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[] {
          "bitField0_",
          "newSelection_",
          "oldSelection_",
        };
        ObjectNode obj = DEFAULT_INSTANCE;
        return new com.google.protobuf.f0_2(obj, "", objects);
      case 3:
        return new ObjectNode();
      case 4:
        return new GenericBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        com.google.protobuf.b0_2 parser = PARSER;
        if (parser == null) {
          synchronized (ObjectNode.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new com.google.protobuf.w_2();
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }

  private static volatile com.google.protobuf.b0_2 PARSER;
}
