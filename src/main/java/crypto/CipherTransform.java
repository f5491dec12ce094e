/*
 * A contract for one byte-array transform step that takes a mode argument.
 */
package crypto;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public interface CipherTransform {
    /**
     * The throws clause lists the JCA checked exceptions, so an implementation can call
     * javax.crypto.Cipher and let its failures reach the caller unwrapped.
     */
    byte[] transform(int mode, byte[] input)
            throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException,
            NoSuchPaddingException;
}
