package ime.proto;


public final class TouchPoint extends
    com.google.protobuf.GeneratedMessageLite {
  public TouchPoint() {
  }
  public static final int X_FIELD_NUMBER = 1;
  private int x_;

  public static final int Y_FIELD_NUMBER = 2;
  private int y_;

  public static final int TIMESTAMP_FIELD_NUMBER = 3;
  private int timestamp_;

  public static final int POINTERID_FIELD_NUMBER = 4;
  private int pointerId_;

  public static void setPointerId(TouchPoint instance, int value) {
    instance.pointerId_ = value;
  }

  public static void setTimestamp(TouchPoint instance, int value) {
    instance.timestamp_ = value;
  }

  public static void setX(TouchPoint instance, int value) {
    instance.x_ = value;
  }

  public static void setY(TouchPoint instance, int value) {
    instance.y_ = value;
  }

  public static TouchPointBuilder newBuilder() {
    return (TouchPointBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  private static final TouchPoint DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TouchPoint();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      TouchPoint.class, DEFAULT_INSTANCE);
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
              Object[] objects = new Object[]{"x_", "y_", "timestamp_", "pointerId_"};
              String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0004\u0004\u0004";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
      case 3:
        return new TouchPoint();
      case 4:
        return new TouchPointBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          com.google.protobuf.Parser parser = PARSER;
          if (parser == null) {
            synchronized (TouchPoint.class) {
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
