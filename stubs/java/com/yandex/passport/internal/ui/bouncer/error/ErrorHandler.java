// Stand-in: the sign-in SDK's ErrorHandler (turns the sign-in screens' failures into messages), not in the tree; only its type is named.
package com.yandex.passport.internal.ui.bouncer.error;

public class ErrorHandler {
}
