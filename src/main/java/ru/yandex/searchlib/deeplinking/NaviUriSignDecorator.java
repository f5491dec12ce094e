/*
 * Appends client=008 and then an RSA signature of the whole URI to a URI or builder. The private
 * key is assembled from keyParts, Base64-decoded and used once per call, with both buffers zeroed
 * afterwards. An exception during signing is logged and gives a null signature, so the URI keeps
 * client but gets no signature parameter.
 */
package ru.yandex.searchlib.deeplinking;

import android.net.Uri;
import android.util.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;

import ru.yandex.searchlib.util.Log;

/**
 * Appends signature to Yandex.Navigator URLs.
 */
class NaviUriSignDecorator implements UrlDecorator {
  /**
   * Single shared instance; the constructor is private.
   */
  static final UrlDecorator INSTANCE = new NaviUriSignDecorator();

  private static final byte[][] keyParts = {
  };

  private NaviUriSignDecorator() {
  }

  private static String computeSignature(final String uri) {
    // keyParts are concatenated in array order into one buffer sized by getKeySize.
    final byte[] fullKey = new byte[getKeySize()];

    int offset = 0;

    for (final byte[] keyPart : keyParts) {
      System.arraycopy(keyPart, 0, fullKey, offset, keyPart.length);
      offset += keyPart.length;
    }

    final byte[] key;

    try {
      key = Base64.decode(fullKey, Base64.DEFAULT);
    } finally {
      // The finally block zeroes the encoded key even when decoding throws; the decoded key is
      // zeroed the same way after signing.
      Arrays.fill(fullKey, (byte) 0);
    }

    try {
      return signWithKey(uri, key);
    } finally {
      Arrays.fill(key, (byte) 0);
    }
  }

  private static int getKeySize() {
    int keySize = 0;

    for (final byte[] keyPart : keyParts) {
      keySize += keyPart.length;
    }
    return keySize;
  }

  private static String signWithKey(final String text, final byte[] key) {
    try {
      final KeyFactory keyFactory = KeyFactory.getInstance("RSA");
      final Signature signature = Signature.getInstance("");
      final PrivateKey privateKey =
          keyFactory.generatePrivate(new PKCS8EncodedKeySpec(key));
      signature.initSign(privateKey);
      // text.getBytes() uses the platform default charset.
      signature.update(text.getBytes());
      return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
    } catch (Exception e) {
      Log.error("[SL:NaviUriSigner]", "Signature generation failed!", e);
      return null;
    }
  }

  @Override
  public Uri decorateUri(final Uri uri) {
    if (uri == null) {
      return null;
    } else {
      final Uri.Builder builder = uri.buildUpon();
      decorateBuilder(builder);
      return builder.build();
    }
  }

  @Override
  public Uri.Builder decorateBuilder(final Uri.Builder builder) {
    // client is appended before signing, so the signature covers it; anything appended to the
    // builder after this call is unsigned.
    builder.appendQueryParameter("client", "008");

    final String signature = computeSignature(builder.toString());

    if (signature != null) {
      builder.appendQueryParameter("signature", signature);
    }
    return builder;
  }
}
