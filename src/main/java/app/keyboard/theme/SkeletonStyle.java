/*
 * Protobuf-lite message with two 64-bit colors, a skeleton color and an error-picture background
 * color, neither with a presence bit, so unset values read as 0. The static setters write into the
 * instance they receive. dynamicMethod answers the runtime with the schema, a
 * SkeletonStyleBuilder, the shared default and a parser built once under the class lock.
 */
package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class SkeletonStyle extends GeneratedMessageLite {
  private static final SkeletonStyle DEFAULT_INSTANCE;
  public static final int ERROR_PICTURE_BG_COLOR_FIELD_NUMBER = 2;
  /**
   * Starts null and is filled on the first GET_PARSER request; volatile so the unlocked read sees
   * a complete parser.
   */
  private static volatile Parser PARSER = null;
  public static final int SKELETON_COLOR_FIELD_NUMBER = 1;
  private long errorPictureBgColor_;
  private long skeletonColor_;

  static {
    SkeletonStyle skeletonStyle = new SkeletonStyle();
    DEFAULT_INSTANCE = skeletonStyle;
    GeneratedMessageLite.registerDefaultInstance(SkeletonStyle.class, skeletonStyle);
  }

  public SkeletonStyle() {
  }

  public static SkeletonStyle getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static SkeletonStyleBuilder newBuilder() {
    // The cast holds because dynamicMethod case 4 makes a SkeletonStyleBuilder.
    return (SkeletonStyleBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static void setErrorPictureBgColor(SkeletonStyle skeletonStyle, long j) {
    skeletonStyle.errorPictureBgColor_ = j;
  }

  public static void setSkeletonColor(SkeletonStyle skeletonStyle, long j) {
    skeletonStyle.skeletonColor_ = j;
  }

  public final long getErrorPictureBgColor() {
    return this.errorPictureBgColor_;
  }

  public final long getSkeletonColor() {
    return this.skeletonColor_;
  }

  // Answers the protobuf runtime's requests, selected by operation ordinal.
  @Override
  protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    Parser b0Var;
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // The array order, skeletonColor_ then errorPictureBgColor_, follows field numbers 1 and 2
        // rather than declaration order.
        return newMessageInfo(DEFAULT_INSTANCE, "\000\002\000\000\001\002\002\000\000\000\001\002\002\002", new Object[]{"skeletonColor_", "errorPictureBgColor_"});
      case 3:
        return new SkeletonStyle();
      case 4:
        return new SkeletonStyleBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked creation, so threads racing on the first request share one parser.
        Parser b0Var2 = PARSER;
        if (b0Var2 != null) {
          return b0Var2;
        }
        synchronized (SkeletonStyle.class) {
          b0Var = PARSER;
          if (b0Var == null) {
            b0Var = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            PARSER = b0Var;
          }
        }
        return b0Var;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
