// Stand-in: the sign-in SDK's accounts snapshot (SsoAccount), not in the tree; constructor + the members callers call, answering no account (or, made from a snapshot, that snapshot's accounts).
package com.yandex.passport.internal;

import com.yandex.passport.internal.entities.Uid;

public final class SsoAccount {
    private final com.yandex.passport.internal.account.AccountsSnapshot snapshot;

    public SsoAccount() {
        this(null);
    }

    /** The stored accounts of [snapshot] (AccountsDataProvider.getSsoAccount). */
    public SsoAccount(com.yandex.passport.internal.account.AccountsSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    /** The account of the given uid: the snapshot's, when made from one; else there is none. */
    public ModernAccount findAccount(Uid uid) {
        return snapshot != null ? snapshot.findAccount(uid) : null;
    }
}
