/*
 * Stateless abstract base that the text-carrying token classes in this package extend.
 */
package app.input2;

public abstract class Token {
    public Token() {
    }
}
