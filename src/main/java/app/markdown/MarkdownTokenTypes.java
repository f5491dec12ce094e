/*
 * Shared Markdown token-type constants, each created once when the class initialises and meant to
 * be compared by reference. Every constant passes kind 0, so it prints as "Markdown:" plus its
 * label, and the boolean argument becomes its terminal flag. TokenType keeps Object equality, so
 * constants that share a label are still unequal. The aliases at the end point to the same
 * objects, not to copies.
 */
package app.markdown;

/**
 * Abstract and holding only static fields, so the constants are read through the class rather than
 * through an instance.
 */
public abstract class MarkdownTokenTypes {
    /**
     * With kind 0 this prints Markdown:MARKDOWN_FILE; every constant from here down to ATX_6
     * passes terminal false, except PARAGRAPH and the four from LINK_LABEL to LINK_TEXT.
     */
    public static final TokenType MARKDOWN_FILE = new TokenType(0, "MARKDOWN_FILE", false);
    public static final TokenType UNORDERED_LIST = new TokenType(0, "UNORDERED_LIST", false);
    public static final TokenType ORDERED_LIST = new TokenType(0, "ORDERED_LIST", false);
    public static final TokenType LIST_ITEM = new TokenType(0, "LIST_ITEM", false);
    public static final TokenType BLOCK_QUOTE = new TokenType(0, "BLOCK_QUOTE", false);
    public static final TokenType CODE_FENCE = new TokenType(0, "CODE_FENCE", false);
    public static final TokenType CODE_BLOCK = new TokenType(0, "CODE_BLOCK", false);
    public static final TokenType CODE_SPAN = new TokenType(0, "CODE_SPAN", false);
    public static final TokenType HTML_BLOCK = new TokenType(0, "HTML_BLOCK", false);
    public static final TokenType PARAGRAPH = new TokenType(0, "PARAGRAPH", true);
    public static final TokenType EMPH = new TokenType(0, "EMPH", false);
    public static final TokenType STRONG = new TokenType(0, "STRONG", false);
    public static final TokenType LINK_DEFINITION = new TokenType(0, "LINK_DEFINITION", false);
    public static final TokenType LINK_LABEL = new TokenType(0, "LINK_LABEL", true);
    public static final TokenType LINK_DESTINATION = new TokenType(0, "LINK_DESTINATION", true);
    public static final TokenType LINK_TITLE = new TokenType(0, "LINK_TITLE", true);
    public static final TokenType LINK_TEXT = new TokenType(0, "LINK_TEXT", true);
    public static final TokenType INLINE_LINK = new TokenType(0, "INLINE_LINK", false);
    public static final TokenType FULL_REFERENCE_LINK = new TokenType(0, "FULL_REFERENCE_LINK", false);
    public static final TokenType SHORT_REFERENCE_LINK = new TokenType(0, "SHORT_REFERENCE_LINK", false);
    public static final TokenType IMAGE = new TokenType(0, "IMAGE", false);
    public static final TokenType AUTOLINK = new TokenType(0, "AUTOLINK", false);
    public static final TokenType SETEXT_1 = new TokenType(0, "SETEXT_1", false);
    public static final TokenType SETEXT_2 = new TokenType(0, "SETEXT_2", false);
    /**
     * ATX_1 to ATX_6 are six separate objects with no numeric level field, so code that handles
     * every heading depth must compare against each one.
     */
    public static final TokenType ATX_1 = new TokenType(0, "ATX_1", false);
    public static final TokenType ATX_2 = new TokenType(0, "ATX_2", false);
    public static final TokenType ATX_3 = new TokenType(0, "ATX_3", false);
    public static final TokenType ATX_4 = new TokenType(0, "ATX_4", false);
    public static final TokenType ATX_5 = new TokenType(0, "ATX_5", false);
    public static final TokenType ATX_6 = new TokenType(0, "ATX_6", false);
    /**
     * From TEXT down to WHITE_SPACE, every constant passes terminal true.
     */
    public static final TokenType TEXT = new TokenType(0, "TEXT", true);
    public static final TokenType CODE_LINE = new TokenType(0, "CODE_LINE", true);
    /**
     * Its label matches the BLOCK_QUOTE constant, so both print Markdown:BLOCK_QUOTE; they differ
     * only by reference and by terminal flag.
     */
    public static final TokenType BLOCK_QUOTE_TEXT = new TokenType(0, "BLOCK_QUOTE", true);
    public static final TokenType HTML_BLOCK_CONTENT = new TokenType(0, "HTML_BLOCK_CONTENT", true);
    /**
     * Punctuation constants take the character itself as label: APOSTROPHE prints Markdown:' and
     * PAREN_OPEN prints Markdown:(.
     */
    public static final TokenType APOSTROPHE = new TokenType(0, "'", true);
    public static final TokenType DOUBLE_QUOTE = new TokenType(0, "\"", true);
    public static final TokenType PAREN_OPEN = new TokenType(0, "(", true);
    public static final TokenType PAREN_CLOSE = new TokenType(0, ")", true);
    public static final TokenType BRACKET_OPEN = new TokenType(0, "[", true);
    public static final TokenType BRACKET_CLOSE = new TokenType(0, "]", true);
    public static final TokenType ANGLE_OPEN = new TokenType(0, "<", true);
    public static final TokenType ANGLE_CLOSE = new TokenType(0, ">", true);
    public static final TokenType COLON = new TokenType(0, ":", true);
    public static final TokenType EXCLAMATION = new TokenType(0, "!", true);
    public static final TokenType BR = new TokenType(0, "BR", true);
    public static final TokenType EOL = new TokenType(0, "EOL", true);
    public static final TokenType LINK_ID = new TokenType(0, "LINK_ID", true);
    public static final TokenType ATX_HEADER = new TokenType(0, "ATX_HEADER", true);
    public static final TokenType ATX_CONTENT = new TokenType(0, "ATX_CONTENT", true);
    /**
     * SETEXT_1_TEXT and SETEXT_2_TEXT reuse the SETEXT_1 and SETEXT_2 labels but pass true, where
     * those pass false.
     */
    public static final TokenType SETEXT_1_TEXT = new TokenType(0, "SETEXT_1", true);
    public static final TokenType SETEXT_2_TEXT = new TokenType(0, "SETEXT_2", true);
    public static final TokenType SETEXT_CONTENT = new TokenType(0, "SETEXT_CONTENT", true);
    /**
     * EMPH_TEXT reuses the EMPH label with terminal true; EMPH itself passes false.
     */
    public static final TokenType EMPH_TEXT = new TokenType(0, "EMPH", true);
    public static final TokenType BACKTICK = new TokenType(0, "BACKTICK", true);
    public static final TokenType ESCAPED_BACKTICKS = new TokenType(0, "ESCAPED_BACKTICKS", true);
    public static final TokenType LIST_BULLET = new TokenType(0, "LIST_BULLET", true);
    public static final TokenType URL = new TokenType(0, "URL", true);
    public static final TokenType HORIZONTAL_RULE = new TokenType(0, "HORIZONTAL_RULE", true);
    public static final TokenType LIST_NUMBER = new TokenType(0, "LIST_NUMBER", true);
    public static final TokenType FENCE_LANG = new TokenType(0, "FENCE_LANG", true);
    public static final TokenType CODE_FENCE_START = new TokenType(0, "CODE_FENCE_START", true);
    public static final TokenType CODE_FENCE_CONTENT = new TokenType(0, "CODE_FENCE_CONTENT", true);
    public static final TokenType CODE_FENCE_END = new TokenType(0, "CODE_FENCE_END", true);
    /**
     * Same label and same terminal flag as LINK_TITLE, so the two match in every field and can be
     * told apart only by reference.
     */
    public static final TokenType LINK_TITLE_TEXT = new TokenType(0, "LINK_TITLE", true);
    /**
     * AUTOLINK_TEXT reuses the AUTOLINK label; it is terminal and AUTOLINK is not.
     */
    public static final TokenType AUTOLINK_TEXT = new TokenType(0, "AUTOLINK", true);
    public static final TokenType EMAIL_AUTOLINK = new TokenType(0, "EMAIL_AUTOLINK", true);
    public static final TokenType HTML_TAG = new TokenType(0, "HTML_TAG", true);
    public static final TokenType BAD_CHARACTER = new TokenType(0, "BAD_CHARACTER", true);
    /**
     * WhiteSpaceToken extends TokenType, so it fits wherever a TokenType is expected, yet its
     * toString prints WHITE_SPACE with no Markdown: prefix.
     */
    public static final WhiteSpaceToken WHITE_SPACE = new WhiteSpaceToken(0, "WHITE_SPACE", true);

    /*
     * The same token constants under the parser library's own names, which some renderers use. They
     * are the very same objects, so comparisons by reference hold either way.
     */
    public static final TokenType SINGLE_QUOTE = APOSTROPHE;
    /**
     * Each alias must stay below the constant it names, because using a later static field by
     * simple name in an initializer is a compile-time error.
     */
    public static final TokenType LPAREN = PAREN_OPEN;
    public static final TokenType RPAREN = PAREN_CLOSE;
    public static final TokenType LBRACKET = BRACKET_OPEN;
    public static final TokenType RBRACKET = BRACKET_CLOSE;
    public static final TokenType LT = ANGLE_OPEN;
    public static final TokenType GT = ANGLE_CLOSE;
    public static final TokenType EXCLAMATION_MARK = EXCLAMATION;
}
