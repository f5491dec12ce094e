// Stand-in: the sign-in SDK's RoutingMiddleware (the bouncer's routing middleware), not in the tree; the type only (nothing calls a member of it here).
package com.yandex.passport.internal.ui.bouncer.model.middleware;

public class RoutingMiddleware {
}
