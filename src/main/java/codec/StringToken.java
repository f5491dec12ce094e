package codec;

import serial.Token;

/**
 * Token subclass that only forwards its string to the Token constructor.
 */
public final class StringToken extends Token {
    public StringToken(String str) {
        super(str);
    }
}
