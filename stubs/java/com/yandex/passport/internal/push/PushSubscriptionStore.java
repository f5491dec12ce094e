// Stand-in: the sign-in SDK's PushSubscriptionStore (the accounts' push subscriptions), not in the tree; holds none.
package com.yandex.passport.internal.push;

public class PushSubscriptionStore {
    public PushSubscriptionStore() {
    }
}
