// Stand-in: the sign-in SDK's PushTokenSource (where the push token request reads the token), not in the tree; no token here.
package com.yandex.passport.data.network;

public class PushTokenSource {
    public PushTokenSource() {
    }
}
