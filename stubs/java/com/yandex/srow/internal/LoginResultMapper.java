// Stand-in: the sign-in SDK's login result mapper, not in the tree; no sign-in service gives a login result.
package com.yandex.srow.internal;

import android.os.Bundle;

import com.yandex.srow.api.PassportLoginResult;

public final class LoginResultMapper {
    private LoginResultMapper() {
    }

    public static PassportLoginResult fromBundle(Bundle bundle) {
        throw new IllegalStateException("No login result: no sign-in service");
    }
}
