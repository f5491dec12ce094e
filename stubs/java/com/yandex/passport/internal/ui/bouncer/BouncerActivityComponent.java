// Stand-in: the sign-in SDK's BouncerActivityComponent, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.ui.bouncer;

public interface BouncerActivityComponent {
}
