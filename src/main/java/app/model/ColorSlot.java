/*
 * Plain mutable pair of one character and its token type.
 */
package app.model;

import app.markdown.TokenType;

public final class ColorSlot {
    public char letter;
    public TokenType content;
}
