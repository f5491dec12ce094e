package ime.proto;


public final class DeleteRange extends
    com.google.protobuf.GeneratedMessageLite {
  public DeleteRange() {
  }
  public static final int DELETEBEFORE_FIELD_NUMBER = 1;
  private int deleteBefore_;

  public static final int DELETEAFTER_FIELD_NUMBER = 2;
  private int deleteAfter_;

  public static void setDeleteAfter(DeleteRange instance, int value) {
    instance.deleteAfter_ = value;
  }

  public static void setDeleteBefore(DeleteRange instance, int value) {
    instance.deleteBefore_ = value;
  }

  public static DeleteRangeBuilder newBuilder() {
    return (DeleteRangeBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  private static final DeleteRange DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DeleteRange();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      DeleteRange.class, DEFAULT_INSTANCE);
  }

  private static volatile com.google.protobuf.Parser PARSER;

  // Serves the protobuf runtime's requests, selected by operation index
  @Override
  protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
          {
              Object[] objects = new Object[]{"deleteBefore_", "deleteAfter_"};
              String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
      case 3:
        return new DeleteRange();
      case 4:
        return new DeleteRangeBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          com.google.protobuf.Parser parser = PARSER;
          if (parser == null) {
            synchronized (DeleteRange.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser =
                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
      default:
        throw new UnsupportedOperationException();
    }
  }
}
