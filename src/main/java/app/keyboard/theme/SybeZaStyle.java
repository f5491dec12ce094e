/*
 * Protobuf-lite message combining a background color with two nested messages, a TabColors preview
 * and a SkeletonStyle item. The nested fields record presence in bitField0_, but bgColor_ has no
 * bit. Their getters fall back to each type's shared default when the field is null, so readers
 * get an object instead of null. SybeZaStyle.getDefaultInstance can therefore serve as an
 * all-defaults value.
 */
package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class SybeZaStyle extends GeneratedMessageLite {
  public static final int BG_COLOR_FIELD_NUMBER = 1;
  private static final SybeZaStyle DEFAULT_INSTANCE;
  public static final int GIF_SEARCH_ITEM_FIELD_NUMBER = 3;
  public static final int GIF_SEARCH_PREVIEW_FIELD_NUMBER = 2;
  /**
   * Starts null and is created on the first GET_PARSER request, under the class lock.
   */
  private static volatile Parser PARSER;
  private long bgColor_;
  /**
   * Presence bits: 1 for sybeZaPreview_ and 2 for sybeZaItem_.
   */
  private int bitField0_;
  private SkeletonStyle sybeZaItem_;
  private TabColors sybeZaPreview_;

  static {
    SybeZaStyle sybeZaStyle = new SybeZaStyle();
    DEFAULT_INSTANCE = sybeZaStyle;
    GeneratedMessageLite.registerDefaultInstance(SybeZaStyle.class, sybeZaStyle);
  }

  public SybeZaStyle() {
  }

  public static SybeZaStyle getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static SybeZaStyleBuilder newBuilder() {
    return (SybeZaStyleBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static void setBgColor(SybeZaStyle sybeZaStyle, long j) {
    sybeZaStyle.bgColor_ = j;
  }

  public static void setSybeZaItem(SybeZaStyle sybeZaStyle, SkeletonStyle skeletonStyle) {
    sybeZaStyle.sybeZaItem_ = skeletonStyle;
    // Stores the given object as is and marks bit 2.
    sybeZaStyle.bitField0_ |= 2;
  }

  public static void setSybeZaPreview(SybeZaStyle sybeZaStyle, TabColors tabColors) {
    sybeZaStyle.sybeZaPreview_ = tabColors;
    // Stores the given object as is and marks bit 1.
    sybeZaStyle.bitField0_ |= 1;
  }

  public final long getBgColor() {
    return this.bgColor_;
  }

  public final SkeletonStyle getSybeZaItem() {
    SkeletonStyle skeletonStyle = this.sybeZaItem_;
    // A null field means it was never set, so the shared SkeletonStyle default is returned
    // instead.
    return skeletonStyle == null ? SkeletonStyle.getDefaultInstance() : skeletonStyle;
  }

  public final TabColors getSybeZaPreview() {
    TabColors tabColors = this.sybeZaPreview_;
    // Same fallback as getSybeZaItem, using the TabColors default.
    return tabColors == null ? TabColors.getDefaultInstance() : tabColors;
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
        // The array starts with bitField0_ because the nested fields track presence. The nested
        // messages follow bgColor_ in field-number order: sybeZaPreview_ (2), then sybeZaItem_
        // (3).
        return newMessageInfo(DEFAULT_INSTANCE, "\000\003\000\001\001\003\003\000\000\000\001\002\002\u1009\000\003\u1009\001", new Object[]{"bitField0_", "bgColor_", "sybeZaPreview_", "sybeZaItem_"});
      case 3:
        return new SybeZaStyle();
      case 4:
        return new SybeZaStyleBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Unlocked check first, then a recheck under the class lock, so one parser is shared.
        Parser b0Var2 = PARSER;
        if (b0Var2 != null) {
          return b0Var2;
        }
        synchronized (SybeZaStyle.class) {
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

  // The two panels under the names enummap.ThemeCodec reads them by.

  public final TabColors getPreview() {
    return getSybeZaPreview();
  }

  public final SkeletonStyle getItem() {
    return getSybeZaItem();
  }
}
