/*
 * Groups the colour settings of a suggestion panel as a protobuf-lite message. It holds two long
 * colours plus five nested style messages: a clear button, a clipboard suggestion, a clipboard
 * table, a table item and a clipboard enable button. Each static setter for a nested message also
 * sets its own bit in bitField0_, while the long setters leave that field alone. When a nested
 * field is null, its getter falls back to that type's default instance. dynamicMethod serves the
 * runtime, and the builder it creates is a ColorListBuilder.
 */
package app.keyboard.theme;

import com.google.protobuf.Parser;

public final class SuggestionPanelStyle extends com.google.protobuf.GeneratedMessageLite {
    public static final int CLEAR_BUTTON_FIELD_NUMBER = 3;
    public static final int CLIPBOARD_ENABLE_BUTTON_FIELD_NUMBER = 7;
    public static final int CLIPBOARD_SUGGESTION_FIELD_NUMBER = 4;
    public static final int CLIPBOARD_TABLE_FIELD_NUMBER = 5;
    public static final int CLIPBOARD_TABLE_ITEM_FIELD_NUMBER = 6;
    public static final int DIMMING_COLOR_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.Parser PARSER;
    public static final int TITLE_COLOR_FIELD_NUMBER = 1;
    private static final SuggestionPanelStyle DEFAULT_INSTANCE;
    /**
     * Presence bits for the nested fields are 1 for the clear button, 2 for the clipboard
     * suggestion, 4 for the clipboard table, 8 for the table item and 16 for the enable button.
     * For example, setting the clear button and the table leaves 1 | 4 = 5. The setters only ever
     * add bits.
     */
    private int bitField0_;
    private TextButtonStyle clearButton_;
    private ButtonColors clipboardEnableButton_;
    private TextStyle clipboardSuggestion_;
    private KeyColors clipboardTableItem_;
    private TitleColors clipboardTable_;
    private long dimmingColor_;
    private long titleColor_;

    static {
        SuggestionPanelStyle suggestionPanelStyle = new SuggestionPanelStyle();
        DEFAULT_INSTANCE = suggestionPanelStyle;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(SuggestionPanelStyle.class, suggestionPanelStyle);
    }

    /**
     * The long setters write in place and do not touch bitField0_.
     */
    public static void setTitleColor(SuggestionPanelStyle suggestionPanelStyle, long titleColor) {
        suggestionPanelStyle.titleColor_ = titleColor;
    }

    public static SuggestionPanelStyle getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The cast holds because the builder case of dynamicMethod returns a ColorListBuilder for this
     * message.
     */
    public static ColorListBuilder newBuilder() {
        return (ColorListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setClearButton(SuggestionPanelStyle suggestionPanelStyle, TextButtonStyle textButtonStyle) {
        // getClass on the message throws NullPointerException when the message is null, before any
        // field is written.
        suggestionPanelStyle.getClass();
        suggestionPanelStyle.clearButton_ = textButtonStyle;
        // Marks the clear button as present; the other message setters do the same with the values
        // 2, 4, 8 and 16.
        suggestionPanelStyle.bitField0_ |= 1;
    }

    /**
     * The enable button takes bit 16 even though its field number is 7, because bits follow the
     * order of the message fields in dynamicMethod's name array, not their field numbers.
     */
    public static void setClipboardEnableButton(SuggestionPanelStyle suggestionPanelStyle, ButtonColors buttonColors) {
        suggestionPanelStyle.getClass();
        suggestionPanelStyle.clipboardEnableButton_ = buttonColors;
        suggestionPanelStyle.bitField0_ |= 16;
    }

    public static void setClipboardSuggestion(SuggestionPanelStyle suggestionPanelStyle, TextStyle textStyle) {
        suggestionPanelStyle.getClass();
        suggestionPanelStyle.clipboardSuggestion_ = textStyle;
        suggestionPanelStyle.bitField0_ |= 2;
    }

    public static void setClipboardTable(SuggestionPanelStyle suggestionPanelStyle, TitleColors titleColors) {
        suggestionPanelStyle.getClass();
        suggestionPanelStyle.clipboardTable_ = titleColors;
        suggestionPanelStyle.bitField0_ |= 4;
    }

    public static void setClipboardTableItem(SuggestionPanelStyle suggestionPanelStyle, KeyColors keyColors) {
        suggestionPanelStyle.getClass();
        suggestionPanelStyle.clipboardTableItem_ = keyColors;
        suggestionPanelStyle.bitField0_ |= 8;
    }

    public static void setDimmingColor(SuggestionPanelStyle suggestionPanelStyle, long dimmingColor) {
        suggestionPanelStyle.dimmingColor_ = dimmingColor;
    }

    public final TextButtonStyle getClearButton() {
        TextButtonStyle textButtonStyle = this.clearButton_;
        // An unset or null field reads as TextButtonStyle's default instance, so callers need no
        // null check.
        return textButtonStyle == null ? TextButtonStyle.getDefaultInstance() : textButtonStyle;
    }

    public final ButtonColors getClipboardEnableButton() {
        ButtonColors buttonColors = this.clipboardEnableButton_;
        return buttonColors == null ? ButtonColors.getDefaultInstance() : buttonColors;
    }

    public final TextStyle getClipboardSuggestion() {
        TextStyle textStyle = this.clipboardSuggestion_;
        return textStyle == null ? TextStyle.getDefaultInstance() : textStyle;
    }

    public final TitleColors getClipboardTable() {
        TitleColors titleColors = this.clipboardTable_;
        return titleColors == null ? TitleColors.getDefaultInstance() : titleColors;
    }

    public final KeyColors getClipboardTableItem() {
        KeyColors keyColors = this.clipboardTableItem_;
        return keyColors == null ? KeyColors.getDefaultInstance() : keyColors;
    }

    public final long getDimmingColor() {
        return this.dimmingColor_;
    }

    public final long getTitleColor() {
        return this.titleColor_;
    }

    // Per-operation dispatch used by the protobuf runtime (init check, schema, instances, builder, parser).
    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // There are no required fields, so the message is always initialized and case 1
                // discards the memo.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // bitField0_ comes first in the name array, followed by the fields in field-number
                // order. The schema string is read against this order, so a new field needs an
                // entry in both.
                return newMessageInfo(DEFAULT_INSTANCE, "\000\007\000\001\001\007\007\000\000\000\001\002\002\002\003\u1009\000\004\u1009\001\005\u1009\002\006\u1009\003\007\u1009\004", new Object[]{"bitField0_", "titleColor_", "dimmingColor_", "clearButton_", "clipboardSuggestion_", "clipboardTable_", "clipboardTableItem_", "clipboardEnableButton_"});
            case 3:
                return new SuggestionPanelStyle();
            case 4:
                return new ColorListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SuggestionPanelStyle.class) {
                        // Rechecked under the lock so that only one parser is kept when threads
                        // race.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
