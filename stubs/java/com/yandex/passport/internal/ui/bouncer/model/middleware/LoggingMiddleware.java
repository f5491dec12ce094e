// Stand-in: the sign-in SDK's LoggingMiddleware, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.ui.bouncer.model.middleware;

public class LoggingMiddleware {
}
