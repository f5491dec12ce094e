/*
 * Activity result contract whose behaviour is chosen by mode, with mode 2 as the no-argument
 * default. Modes 0 and 1 only parse login results through ActivityResultParsers.parseLoginResult.
 * The permission path asks for one runtime permission with the androidx REQUEST_PERMISSIONS
 * action. It answers synchronously when that permission is already granted, and it reduces the
 * grant results to a Boolean.
 */
package com.yandex.passport.internal.impl;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract.SynchronousResult;
import app.animation.StringUtils2;
import app.contract.IntentContract;
import com.yandex.passport.api.ActivityResultParsers;
import compat.ReceiverRegistrar;

public final class PermissionContract extends IntentContract {
    /**
     * synchronousResult tests for exactly 2, while both switches send every value other than 0 and
     * 1 to the permission branch.
     */
    public final int mode;

    public PermissionContract() {
        super();
        this.mode = 2;
    }

    public PermissionContract(AuthResultWrapper callback, int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        switch (this.mode) {
            // Modes 0 and 1 cannot build an intent.
            case 0:
                StringUtils2.throwUnsupported(input);
                // If throwUnsupported returns, throw null still ends the call with a
                // NullPointerException.
                throw null;
            case 1:
                StringUtils2.throwUnsupported(input);
                throw null;
            default:
                // The input string is wrapped in a one-element array, so one launch requests
                // exactly one permission.
                return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                        .putExtra("androidx.activity.result.contract.extra.PERMISSIONS",
                                new String[]{(String) input});
        }
    }

    @Override
    public SynchronousResult synchronousResult(Context context, Object input) {
        if (this.mode != 2) {
            return super.synchronousResult(context, input);
        }

        // An already granted permission is reported without launching the request.
        int permissionCheck = ReceiverRegistrar.checkPermission(context, (String) input);
        Object result = Boolean.TRUE;
        // A check result of 0 counts as granted and yields SynchronousResult(TRUE) without
        // launching anything. Any other value returns null, so the request is launched.
        if (permissionCheck != 0) {
            return null;
        }
        return new SynchronousResult(result);
    }

    @Override
    public Object parseResult(Intent intent, int resultCode) {
        switch (this.mode) {
            case 0:
                return ActivityResultParsers.parseLoginResult(intent, resultCode);
            case 1:
                return ActivityResultParsers.parseLoginResult(intent, resultCode);
            default:
                // Only a non-null intent with RESULT_OK (-1) can yield true; a cancelled or empty
                // reply gives FALSE.
                if (intent != null && resultCode == -1) {
                    boolean granted = false;
                    int[] grantResults = intent.getIntArrayExtra(
                            "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                    if (grantResults != null) {
                        int length = grantResults.length;
                        int i = 0;
                        while (true) {
                            if (i >= length) {
                                break;
                            }
                            // The result is true as soon as any entry is 0. For example, {-1, 0}
                            // turns true at index 1, while an empty or missing array stays false.
                            if (grantResults[i] == 0) {
                                granted = true;
                                break;
                            }
                            i++;
                        }
                    }
                    return granted;
                } else {
                    return Boolean.FALSE;
                }
        }
    }
}
