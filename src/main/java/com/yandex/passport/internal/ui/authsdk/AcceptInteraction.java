package com.yandex.passport.internal.ui.authsdk;

import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.network.response.ExternalApplicationPermissionsResult;

/**
 * The auth-SDK flow's request to the screen: the user must accept the permissions the calling app
 * asks for, for this account (WaitingAcceptState posts it on the model's events when an accept is
 * forced). kind tells the requests apart (0: the accept prompt).
 */
public final class AcceptInteraction {
    public final ExternalApplicationPermissionsResult permissionsResult;
    public final MasterAccount masterAccount;
    public final int kind;

    public AcceptInteraction(ExternalApplicationPermissionsResult permissionsResult, MasterAccount masterAccount, int kind) {
        this.permissionsResult = permissionsResult;
        this.masterAccount = masterAccount;
        this.kind = kind;
    }
}
