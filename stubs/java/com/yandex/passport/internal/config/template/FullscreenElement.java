// Stand-in: the sign-in SDK's FullscreenElement, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.config.template;

public class FullscreenElement {
}
