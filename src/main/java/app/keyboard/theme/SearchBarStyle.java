/*
 * Groups nine scalar style values into a protobuf-lite message: eight long colours and one boolean
 * margin flag. Each field has a static setter that writes a given message in place, and a getter.
 * None keeps a presence bit, so unset fields read as 0 or false. The runtime reaches the class
 * through dynamicMethod, and t() hands back a builder preloaded with this message's fields.
 */
package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class SearchBarStyle extends GeneratedMessageLite {

    /**
     * Field numbers run from 1 to 9 without gaps, in the same order as the names passed to
     * newMessageInfo.
     */
    public static final int BG_COLOR_FIELD_NUMBER = 1;
    private long bgColor_;
    public static final int ICON_TINT_COLOR_FIELD_NUMBER = 2;
    private long iconTintColor_;
    public static final int TEXT_COLOR_FIELD_NUMBER = 3;
    private long textColor_;
    public static final int MARGIN_TOP_PRESENTED_FIELD_NUMBER = 4;
    private boolean marginTopPresented_;
    public static final int LANGUAGES_BACKGROUND_COLOR_FIELD_NUMBER = 5;
    private long languagesBackgroundColor_;
    public static final int INPUT_BACKGROUND_COLOR_FIELD_NUMBER = 6;
    private long inputBackgroundColor_;
    public static final int INPUT_FOCUS_BACKGROUND_COLOR_FIELD_NUMBER = 7;
    private long inputFocusBackgroundColor_;
    public static final int INPUT_FOCUS_BORDER_COLOR_FIELD_NUMBER = 8;
    private long inputFocusBorderColor_;
    public static final int INPUT_PLACEHOLDER_COLOR_FIELD_NUMBER = 9;
    private long inputPlaceholderColor_;
    private static final SearchBarStyle DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // The runtime's request arrives as an enum, and its ordinal picks the branch. 2 gives the
        // nine-field schema, 3 a blank SearchBarStyle, 4 a SearchBarStyleBuilder, 5 the default
        // and 6 the parser; 0 and 1 return fixed values, and anything else throws.
        int operation = method.ordinal();
        if (operation == 0) {
            return (byte) 1;
        } else if (operation == 1) {
            return null;
        } else {
            if (operation != 2) {
                if (operation != 3) {
                    if (operation != 4) {
                        if (operation == 5) {
                            return DEFAULT_INSTANCE;
                        }
                        if (operation != 6) {
                            throw new UnsupportedOperationException();
                        }
                        // Checked once outside and once inside the class lock, so the common path
                        // skips locking and a race still stores only one parser.
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (SearchBarStyle.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    return new SearchBarStyleBuilder(DEFAULT_INSTANCE);
                }
                return new SearchBarStyle();
            }
            // The runtime finds each field by these exact names, so renaming a private field means
            // editing its string here too.
            return newMessageInfo(DEFAULT_INSTANCE, "\000\011\000\000\001\011\011\000\000\000\001\002\002\002\003\002\004\007\005\002\006\002\007\002\010\002\011\002", new Object[]{"bgColor_", "iconTintColor_", "textColor_", "marginTopPresented_", "languagesBackgroundColor_", "inputBackgroundColor_", "inputFocusBackgroundColor_", "inputFocusBorderColor_", "inputPlaceholderColor_"});
        }
    }

    /**
     * Like every setter in this class, it overwrites one field and leaves the other eight as they
     * were.
     */
    public static void setLanguagesBackgroundColor(SearchBarStyle searchBarStyle, long languagesBackgroundColor_) {
        searchBarStyle.languagesBackgroundColor_ = languagesBackgroundColor_;
    }

    public static void setMarginTopPresented(SearchBarStyle searchBarStyle, boolean marginTopPresented_) {
        searchBarStyle.marginTopPresented_ = marginTopPresented_;
    }

    public static void setTextColor(SearchBarStyle searchBarStyle, long textColor_) {
        searchBarStyle.textColor_ = textColor_;
    }

    public static SearchBarStyle getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * dynamicMethod's builder branch produces a SearchBarStyleBuilder, which makes this cast hold.
     */
    public static SearchBarStyleBuilder newBuilder() {
        return (SearchBarStyleBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static void setBgColor(SearchBarStyle searchBarStyle, long bgColor_) {
        searchBarStyle.bgColor_ = bgColor_;
    }

    public static void setIconTintColor(SearchBarStyle searchBarStyle, long iconTintColor_) {
        searchBarStyle.iconTintColor_ = iconTintColor_;
    }

    /**
     * The four input colours are separate fields. Setting the focus background or border leaves
     * inputBackgroundColor_ alone, so the unfocused and focused looks are set independently.
     */
    public static void setInputBackgroundColor(SearchBarStyle searchBarStyle, long inputBackgroundColor_) {
        searchBarStyle.inputBackgroundColor_ = inputBackgroundColor_;
    }

    public static void setInputFocusBackgroundColor(SearchBarStyle searchBarStyle, long inputFocusBackgroundColor_) {
        searchBarStyle.inputFocusBackgroundColor_ = inputFocusBackgroundColor_;
    }

    public static void setInputFocusBorderColor(SearchBarStyle searchBarStyle, long inputFocusBorderColor_) {
        searchBarStyle.inputFocusBorderColor_ = inputFocusBorderColor_;
    }

    public static void setInputPlaceholderColor(SearchBarStyle searchBarStyle, long inputPlaceholderColor_) {
        searchBarStyle.inputPlaceholderColor_ = inputPlaceholderColor_;
    }

    /**
     * Returns 0 when the colour was never set, for example on getDefaultInstance() or on the
     * message of a fresh newBuilder().
     */
    public final long getBgColor() {
        return bgColor_;
    }

    public final long getIconTintColor() {
        return iconTintColor_;
    }

    public final long getInputBackgroundColor() {
        return inputBackgroundColor_;
    }

    public final long getInputFocusBackgroundColor() {
        return inputFocusBackgroundColor_;
    }

    public final long getInputFocusBorderColor() {
        return inputFocusBorderColor_;
    }

    public final long getInputPlaceholderColor() {
        return inputPlaceholderColor_;
    }

    public final long getLanguagesBackgroundColor() {
        return languagesBackgroundColor_;
    }

    /**
     * False both when the flag was cleared and when it was never set, since there is no presence
     * bit.
     */
    public final boolean getMarginTopPresented() {
        return marginTopPresented_;
    }

    public final long getTextColor() {
        return textColor_;
    }

    static {
        // Registration happens during class initialisation, so DEFAULT_INSTANCE is assigned before
        // newBuilder or the parser branch can use it.
        GeneratedMessageLite.registerDefaultInstance(SearchBarStyle.class, DEFAULT_INSTANCE = new SearchBarStyle());
    }

    /** toBuilder() under its shrunk name: a builder holding a copy of this message. */
    public final com.google.protobuf.v_2 t() {
        // Made through toBuilder, which creates a builder from dynamicMethod's builder branch and
        // merges this message into it. Later changes to the builder therefore do not alter this
        // message.
        return (com.google.protobuf.v_2) toBuilder();
    }
}
