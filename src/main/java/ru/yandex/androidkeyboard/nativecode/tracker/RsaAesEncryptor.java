/*
 * Hybrid-encrypts a byte array against an RSA public key. Encrypt makes a fresh 128-bit AES key
 * and a random 16-byte IV, then encrypts key and IV together with RSA. It encrypts the data with
 * AES-CBC and returns the RSA block followed by the AES ciphertext. The RSA block is as long as
 * the key's modulus in bytes, for example 256 for a 2048-bit key, which marks where the output
 * splits.
 */
package ru.yandex.androidkeyboard.nativecode.tracker;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class RsaAesEncryptor {

    private static final String SYMMETRIC_KEY_ALGORITHM = "AES";
    private static final int AES_KEY_LENGTH = 16;
    private static final String AES_ALGORITHM = "AES/CBC/PKCS5Padding";
    private static final String RSA_ALGORITHM = "RSA/ECB/PKCS1Padding";
    private static final String ASYMMETRIC_KEY_ALGORITHM = "RSA";

    private String mRsaPublicKeyBase64;

    public RsaAesEncryptor(String publicKey) {
        // Strips the PEM header and footer; the header is removed only when a newline follows it.
        // Line breaks left in the body go on to Base64.decode in Encrypt.
        mRsaPublicKeyBase64 = publicKey.replace("-----BEGIN PUBLIC KEY-----\n", "");
        mRsaPublicKeyBase64 = mRsaPublicKeyBase64.replace("-----END PUBLIC KEY-----", "");
    }

    /**
     * Returns a followed by b. ByteArrayOutputStream does not fail on write, so the catch only
     * satisfies the checked IOException that write declares.
     */
    private byte[] ConcatenateBytes(byte[] aBytes, byte[] bBytes) {
        final ByteArrayOutputStream outputStream = new ByteArrayOutputStream(aBytes.length
                + bBytes.length);

        try {
            outputStream.write(aBytes);
            outputStream.write(bBytes);
            return outputStream.toByteArray();
        } catch (IOException e) {
            return null;
        } finally {
            try {
                outputStream.close();
            } catch (IOException e) {
            }
        }
    }

    public byte[] Encrypt(byte[] data) throws Exception {
        final KeyGenerator keyGen = KeyGenerator.getInstance(SYMMETRIC_KEY_ALGORITHM);
        // 8 bits times 16 bytes gives a 128-bit AES key.
        keyGen.init(8 * AES_KEY_LENGTH);
        final byte[] aesKey = keyGen.generateKey().getEncoded();

        final SecureRandom random = new SecureRandom();
        // The IV length reuses AES_KEY_LENGTH; 16 bytes matches the AES block size that CBC
        // requires.
        final byte[] iv = new byte[AES_KEY_LENGTH];
        random.nextBytes(iv);
        final IvParameterSpec ivSpec = new IvParameterSpec(iv);

        final Cipher cipherRsa = Cipher.getInstance(RSA_ALGORITHM);

        final KeyFactory factory = KeyFactory.getInstance(ASYMMETRIC_KEY_ALGORITHM);
        // The key text is Base64-decoded and parsed as X.509 SubjectPublicKeyInfo on every call;
        // nothing is cached between calls.
        final PublicKey rsaPublicKey = factory.generatePublic(new X509EncodedKeySpec(
                                                      Base64.decode(mRsaPublicKeyBase64,
                                                                    Base64.DEFAULT)));

        cipherRsa.init(Cipher.ENCRYPT_MODE, rsaPublicKey);
        // The RSA input is 32 bytes (16-byte key plus 16-byte IV), well within the PKCS#1 v1.5
        // limit of modulus bytes minus 11.
        byte[] encryptedAesKeyAndIv =
                cipherRsa.doFinal(ConcatenateBytes(aesKey, iv));

        final Cipher cipherAes = Cipher.getInstance(AES_ALGORITHM);
        cipherAes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey,
                                                              SYMMETRIC_KEY_ALGORITHM), ivSpec);
        // PKCS5 padding rounds up to the next multiple of 16: 20 bytes become 32, and exactly 16
        // bytes also become 32.
        byte[] encryptedData = cipherAes.doFinal(data);

        // Because the key and IV are new on every call, the same input gives different output each
        // time.
        return ConcatenateBytes(encryptedAesKeyAndIv, encryptedData);
    }
}
