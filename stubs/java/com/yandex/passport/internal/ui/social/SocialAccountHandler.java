// Stand-in: the sign-in SDK's SocialAccountHandler (handles the social sign-in result for an account), not in the tree; constructor only: handles nothing.
package com.yandex.passport.internal.ui.social;

import com.yandex.passport.internal.account.MasterAccount;

public final class SocialAccountHandler {
    public final MasterAccount account;

    public SocialAccountHandler(MasterAccount account) {
        this.account = account;
    }
}
