/*
 * Holds dialog styling in a protobuf-lite message: one long colour and two boolean flags. None of
 * them has presence tracking, so false and 0 read the same as unset. Static setters change a given
 * instance directly, and the getters read it. dynamicMethod serves the runtime its schema, new
 * instances, a DefaultMessageBuilder and a lazily made parser, all based on the DEFAULT_INSTANCE
 * built in the static block.
 */
package app.keyboard.theme;


public final class DialogStyle extends com.google.protobuf.GeneratedMessageLite {
  public static final int DIALOG_COLOR_FIELD_NUMBER = 3;
  public static final int DIALOG_RADIUS_EXTENDED_FIELD_NUMBER = 1;
  public static final int DIALOG_RADIUS_OFFSET_PRESENTED_FIELD_NUMBER = 2;
  private static volatile com.google.protobuf.Parser PARSER;
  private static final DialogStyle DEFAULT_INSTANCE;
  private long dialogColor_;
  private boolean dialogRadiusExtended_;
  private boolean dialogRadiusOffsetPresented_;

  static {
    DialogStyle defaultInstance = new DialogStyle();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(DialogStyle.class, defaultInstance);
  }

  public static DefaultMessageBuilder newBuilder() {
    // The cast holds because the builder branch of dynamicMethod returns a DefaultMessageBuilder.
    return (DefaultMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static void setDialogColor(DialogStyle dialogStyle, long dialogColor) {
    // Writes into the passed message directly; passing the shared default would change it for
    // every reader.
    dialogStyle.dialogColor_ = dialogColor;
  }

  public static void setDialogRadiusExtended(DialogStyle dialogStyle, boolean dialogRadiusExtended) {
    dialogStyle.dialogRadiusExtended_ = dialogRadiusExtended;
  }

  public static void setDialogRadiusOffsetPresented(DialogStyle dialogStyle, boolean dialogRadiusOffsetPresented) {
    dialogStyle.dialogRadiusOffsetPresented_ = dialogRadiusOffsetPresented;
  }

  public static DialogStyle getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final long getDialogColor() {
    return this.dialogColor_;
  }

  public final boolean getDialogRadiusExtended() {
    return this.dialogRadiusExtended_;
  }

  public final boolean getDialogRadiusOffsetPresented() {
    return this.dialogRadiusOffsetPresented_;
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
        // Names in field-number order, the two flags first and the colour third, matching the
        // constants above; the runtime locates fields by these names.
        Object[] objects = {"dialogRadiusExtended_", "dialogRadiusOffsetPresented_", "dialogColor_"};
        DialogStyle defaultInstance = DEFAULT_INSTANCE;
        return newMessageInfo(defaultInstance, "\000\003\000\000\001\003\003\000\000\000\001\007\002\007\003\002", objects);
      }
      case 3: {
        return new DialogStyle();
      }
      case 4: {
        return new DefaultMessageBuilder(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // The local copy avoids a second volatile read, and the locked recheck keeps two racing
        // threads from each storing a parser.
        com.google.protobuf.Parser parser = PARSER;
        if (parser == null) {
          synchronized (DialogStyle.class) {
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
        // Unknown operations are refused.
        throw new UnsupportedOperationException();
      }
    }
  }
}
