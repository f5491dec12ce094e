// Stand-in: the sign-in SDK's accounts snapshot (SsoAccount), not in the tree; constructor + the members callers call, answering no account.
package com.yandex.passport.internal;

import com.yandex.passport.internal.entities.Uid;

public final class SsoAccount {
    public SsoAccount() {
    }

    /** The account of the given uid: there is none. */
    public ModernAccount findAccount(Uid uid) {
        return null;
    }
}
