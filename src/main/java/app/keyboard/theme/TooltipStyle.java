/*
 * Holds a tooltip text colour as a long in a protobuf-lite message with no presence tracking, so
 * unset reads as 0. setTipTextColor writes into a given instance and getTipTextColor reads it
 * back. dynamicMethod serves schema, instances, a builder and a lazily made parser from the
 * registered default.
 */
package app.keyboard.theme;


public final class TooltipStyle extends com.google.protobuf.GeneratedMessageLite {
  /**
   * Filled on first request in dynamicMethod; volatile so every thread sees the fully constructed
   * parser.
   */
  private static volatile com.google.protobuf.Parser PARSER;
  public static final int TIP_TEXT_COLOR_FIELD_NUMBER = 1;
  private static final TooltipStyle DEFAULT_INSTANCE;
  private long tipTextColor_;

  static {
    TooltipStyle defaultInstance = new TooltipStyle();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(TooltipStyle.class, defaultInstance);
  }

  public static void setTipTextColor(TooltipStyle tooltipStyle, long tipTextColor) {
    // Mutates the passed instance in place, so it must not be given the shared default.
    tooltipStyle.tipTextColor_ = tipTextColor;
  }

  public static TooltipStyle getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static TooltipStyleBuilder newBuilder() {
    // The cast holds because dynamicMethod's builder branch returns a TooltipStyleBuilder.
    return (TooltipStyleBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public final long getTipTextColor() {
    return this.tipTextColor_;
  }

  // Protobuf-lite dispatch: the ordinal selects the requested operation.
  @Override
  protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: {
        // Always initialized, as there are no required fields.
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        // The runtime locates tipTextColor_ by this name, so the two must match.
        Object[] objects = {"tipTextColor_"};
        TooltipStyle defaultInstance = DEFAULT_INSTANCE;
        return newMessageInfo(defaultInstance, "\000\001\000\000\001\001\001\000\000\000\001\002", objects);
      }
      case 3: {
        return new TooltipStyle();
      }
      case 4: {
        return new TooltipStyleBuilder(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Checked once without the lock and again inside it, so racing threads end up sharing one
        // parser.
        com.google.protobuf.Parser parser = PARSER;
        if (parser == null) {
          synchronized (TooltipStyle.class) {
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
}
