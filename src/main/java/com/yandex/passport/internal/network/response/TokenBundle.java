/*
 * Groups a master token, user info and client token into one holder whose references cannot be
 * reassigned.
 */
package com.yandex.passport.internal.network.response;

import com.yandex.passport.common.account.MasterToken;
import com.yandex.passport.internal.entities.ClientToken;
import com.yandex.passport.internal.entities.UserInfo;

public final class TokenBundle {
    public final ClientToken clientToken;
    public final MasterToken masterToken;
    public final UserInfo userInfo;

    /**
     * Stores the given references as they are; nulls are not rejected.
     */
    public TokenBundle(MasterToken masterToken, UserInfo userInfo, ClientToken clientToken) {
        this.masterToken = masterToken;
        this.userInfo = userInfo;
        this.clientToken = clientToken;
    }
}
