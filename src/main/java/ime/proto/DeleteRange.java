package ime.proto;

import util.IntHashing;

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
  public final Object h(int method) {
    switch (IntHashing.ordinal(method)) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        {
          Object[] objects = new Object[]{
            "deleteBefore_",
            "deleteAfter_",
          };
          java.lang.String info =
              "";
          return new com.google.protobuf.RawMessageInfo(DEFAULT_INSTANCE, info, objects);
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
                    new com.google.protobuf.w_2(0);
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
