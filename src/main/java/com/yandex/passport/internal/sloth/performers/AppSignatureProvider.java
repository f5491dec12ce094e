/*
 * Answers a command with a short hash of this app's package name and first signing certificate,
 * wrapped in SignatureData. Any failure while reading the package info or hashing becomes an
 * "Error: " text in the same answer instead of an exception.
 */
package com.yandex.passport.internal.sloth.performers;

import android.content.Context;
import android.util.Base64;

import kotlin.coroutines.Continuation;
import com.yandex.passport.sloth.command.CommandOutcome;
import com.yandex.passport.sloth.command.CommandPerformer;
import com.yandex.passport.sloth.command.SignatureData;
import com.yandex.passport.sloth.data.SlothParams;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public final class AppSignatureProvider implements CommandPerformer {
    public final Context context;

    public AppSignatureProvider(Context context) {
        this.context = context;
    }

    @Override
    public Object perform(SlothParams params, Object data, Continuation context) {
        String str;
        Context context2 = this.context;

        try {
            String packageName = context2.getPackageName();
            // Flag 64 is PackageManager.GET_SIGNATURES, and only the first signature is hashed. An
            // empty signature array or a missing package raises an exception, which the catch
            // turns into text.
            str = computeSignatureHash(packageName, context2.getPackageManager().getPackageInfo(packageName, 64).signatures[0].toCharsString());
        } catch (Throwable th) {
            // th.getMessage() can be null, which gives the text "Error: null".
            str = "Error: " + th.getMessage();
        }
        return new CommandOutcome.Answer(new SignatureData(str));
    }

    /**
     * Static and needs no Context, so the hash can be recomputed from any package name and
     * signature string. Nine digest bytes encode to exactly 12 Base64 characters, so the cut to 11
     * always has enough input.
     */
    public static String computeSignatureHash(String packageName, String signature) throws NoSuchAlgorithmException {
        // The input is the package name and signature joined by one space, encoded as UTF-8 before
        // SHA-256.
        String originValue = packageName + ' ' + signature;
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        messageDigest.update(originValue.getBytes(StandardCharsets.UTF_8));
        // first 9 digest bytes, Base64 without padding or wrapping, cut to 11 characters
        return Base64.encodeToString(Arrays.copyOfRange(messageDigest.digest(), 0, 9), 3).substring(0, 11);
    }
}
