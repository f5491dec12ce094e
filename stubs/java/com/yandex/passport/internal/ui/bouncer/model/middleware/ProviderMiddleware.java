// Stand-in: the sign-in SDK's ProviderMiddleware (the bouncer's profile middleware), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.internal.ui.bouncer.model.middleware;

public class ProviderMiddleware {
    public ProviderMiddleware(Object first) {
    }
}
