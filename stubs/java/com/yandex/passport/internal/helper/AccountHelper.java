// Stand-in: the sign-in SDK's AccountHelper (system account manager helper of the sign-in process), not in the tree; holds its dependencies, does nothing.
package com.yandex.passport.internal.helper;

import android.content.Context;

import com.yandex.passport.internal.sso.SsoAnnouncer;
import com.yandex.passport.internal.sso.SsoHelper;
import com.yandex.passport.internal.storage.PreferenceStorage;

public class AccountHelper {
    public AccountHelper(Context context, PreferenceStorage preferenceStorage, SsoHelper ssoHelper, SsoAnnouncer ssoAnnouncer) {
    }
}
