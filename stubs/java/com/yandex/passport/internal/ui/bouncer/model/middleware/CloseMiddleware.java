// Stand-in: the sign-in SDK's CloseMiddleware (the bouncer's close middleware), not in the tree; the type only (nothing calls a member of it here).
package com.yandex.passport.internal.ui.bouncer.model.middleware;

public class CloseMiddleware {
}
