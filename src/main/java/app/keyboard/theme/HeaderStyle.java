/*
 * Protobuf-lite message holding a header text color and a top-padding flag. Neither field has a
 * presence bit, so an unset value reads as 0 or false. The static setters write into the instance
 * passed, and dynamicMethod serves the protobuf runtime its schema, builders, default instance and
 * a lazily created parser.
 */
package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class HeaderStyle extends GeneratedMessageLite {
  private static final HeaderStyle DEFAULT_INSTANCE;
  private static volatile Parser PARSER = null;
  public static final int TEXT_COLOR_FIELD_NUMBER = 1;
  public static final int TOP_PADDING_PRESENTED_FIELD_NUMBER = 2;
  private long textColor_;
  private boolean topPaddingPresented_;

  static {
    HeaderStyle headerStyle = new HeaderStyle();
    DEFAULT_INSTANCE = headerStyle;
    // Registers the default so the runtime can look it up by class; newBuilder builds from this
    // instance.
    GeneratedMessageLite.registerDefaultInstance(HeaderStyle.class, headerStyle);
  }

  public static HeaderStyle getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static HeaderStyleBuilder newBuilder() {
    // The cast holds because dynamicMethod case 4 makes a HeaderStyleBuilder.
    return (HeaderStyleBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static void setTextColor(HeaderStyle headerStyle, long j) {
    headerStyle.textColor_ = j;
  }

  public static void setTopPaddingPresented(HeaderStyle headerStyle, boolean z) {
    headerStyle.topPaddingPresented_ = z;
  }

  public final long getTextColor() {
    return this.textColor_;
  }

  public final boolean getTopPaddingPresented() {
    return this.topPaddingPresented_;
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
        // The array lists only the two value fields, textColor_ then topPaddingPresented_,
        // matching field numbers 1 and 2; there is no bitField0_ entry because nothing tracks
        // presence.
        return newMessageInfo(DEFAULT_INSTANCE, "\000\002\000\000\001\002\002\000\000\000\001\002\002\007", new Object[]{"textColor_", "topPaddingPresented_"});
      case 3:
        return new HeaderStyle();
      case 4:
        return new HeaderStyleBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked so concurrent first requests end up sharing one parser.
        Parser b0Var2 = PARSER;
        if (b0Var2 != null) {
          return b0Var2;
        }
        synchronized (HeaderStyle.class) {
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
