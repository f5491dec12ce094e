/*
 * Holds the three colours of a text input (background, text and placeholder) as longs in a
 * protobuf-lite message. There is no presence tracking, so an unset colour reads as 0. Setters
 * write into a given instance and getters read it. The static block creates the registered
 * default, from which dynamicMethod derives schema info, new instances, InputStyleBuilder objects
 * and the shared parser.
 */
package app.keyboard.theme;


public final class InputStyle extends com.google.protobuf.GeneratedMessageLite {
  public static final int INPUT_BACKGROUND_COLOR_FIELD_NUMBER = 1;
  public static final int INPUT_PLACEHOLDER_COLOR_FIELD_NUMBER = 3;
  public static final int INPUT_TEXT_COLOR_FIELD_NUMBER = 2;
  private static volatile com.google.protobuf.Parser PARSER;
  private static final InputStyle DEFAULT_INSTANCE;
  private long inputBackgroundColor_;
  private long inputPlaceholderColor_;
  private long inputTextColor_;

  static {
    InputStyle defaultInstance = new InputStyle();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(InputStyle.class, defaultInstance);
  }

  public static InputStyleBuilder newBuilder() {
    // The cast holds because dynamicMethod's builder branch constructs an InputStyleBuilder.
    return (InputStyleBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static void setInputBackgroundColor(InputStyle inputStyle, long inputBackgroundColor) {
    // Changes the passed message in place; applying it to DEFAULT_INSTANCE would alter the default
    // for all callers.
    inputStyle.inputBackgroundColor_ = inputBackgroundColor;
  }

  public static void setInputPlaceholderColor(InputStyle inputStyle, long inputPlaceholderColor) {
    inputStyle.inputPlaceholderColor_ = inputPlaceholderColor;
  }

  public static void setInputTextColor(InputStyle inputStyle, long inputTextColor) {
    inputStyle.inputTextColor_ = inputTextColor;
  }

  public static InputStyle getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final long getInputBackgroundColor() {
    return this.inputBackgroundColor_;
  }

  public final long getInputTextColor() {
    return this.inputTextColor_;
  }

  public final long getInputPlaceholderColor() {
    return this.inputPlaceholderColor_;
  }

  // Protobuf-lite dispatch: the ordinal selects the requested operation.
  @Override
  protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: {
        // No required fields, so the message always counts as initialized.
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        // Ordered by field number: background 1, text 2, placeholder 3. Keep this array in step
        // with the field names, which the runtime resolves by name.
        Object[] objects = {"inputBackgroundColor_", "inputTextColor_", "inputPlaceholderColor_"};
        InputStyle defaultInstance = DEFAULT_INSTANCE;
        return newMessageInfo(defaultInstance, "\000\003\000\000\001\003\003\000\000\000\001\002\002\002\003\002", objects);
      }
      case 3: {
        return new InputStyle();
      }
      case 4: {
        return new InputStyleBuilder(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Single volatile read first; the second check inside the lock lets only the first thread
        // to get there create and store the parser.
        com.google.protobuf.Parser parser = PARSER;
        if (parser == null) {
          synchronized (InputStyle.class) {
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
        // Operations outside the seven branches throw.
        throw new UnsupportedOperationException();
      }
    }
  }
}
