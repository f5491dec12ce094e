/*
 * Token subclass that passes its string straight to Token.
 */
package codec;

import serial.Token;

public final class NameToken extends Token {
    public NameToken(String str) {
        super(str);
    }
}
