/*
 * Holds a single background colour as a long in a protobuf-lite message, with no presence bit, so
 * 0 and unset cannot be told apart. setBgColor writes into a given instance. getColor is a second
 * reader that returns the same value as getBgColor. The registered default made in the static
 * block backs the builder, new instances and the lazily built parser, all served through
 * dynamicMethod.
 */
package app.keyboard.theme;


public final class SurfaceStyle extends com.google.protobuf.GeneratedMessageLite {
  public static final int BG_COLOR_FIELD_NUMBER = 1;
  private static volatile com.google.protobuf.Parser PARSER;
  private static final SurfaceStyle DEFAULT_INSTANCE;
  private long bgColor_;

  static {
    SurfaceStyle defaultInstance = new SurfaceStyle();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(SurfaceStyle.class, defaultInstance);
  }

  public static void setBgColor(SurfaceStyle surfaceStyle, long bgColor) {
    // Mutates the passed instance in place, so it must not be given the shared default.
    surfaceStyle.bgColor_ = bgColor;
  }

  public static SurfaceStyle getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static SurfaceStyleBuilder newBuilder() {
    // The cast holds because dynamicMethod's builder branch returns a SurfaceStyleBuilder.
    return (SurfaceStyleBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public final long getBgColor() {
    return this.bgColor_;
  }

  // Protobuf-lite dispatch: the ordinal selects the requested operation.
  @Override
  protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: {
        // There are no required fields, so the message is always initialized.
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        // The runtime reads bgColor_ by this name; renaming the field means changing it here too.
        Object[] objects = {"bgColor_"};
        SurfaceStyle defaultInstance = DEFAULT_INSTANCE;
        return newMessageInfo(defaultInstance, "\000\001\000\000\001\001\001\000\000\000\001\002", objects);
      }
      case 3: {
        return new SurfaceStyle();
      }
      case 4: {
        return new SurfaceStyleBuilder(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Double-checked creation: only the first thread to pass the locked recheck builds the
        // parser, and later calls reuse it.
        com.google.protobuf.Parser parser = PARSER;
        if (parser == null) {
          synchronized (SurfaceStyle.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default: {
        // Unhandled operations throw.
        throw new UnsupportedOperationException();
      }
    }
  }

  /** The colour under the name enummap.ThemeCodec reads it by (the navigation bar's). */
  public final long getColor() {
    // Delegates instead of reading bgColor_, so both getters stay in step if getBgColor changes.
    return getBgColor();
  }
}
