// Stand-in: the sign-in SDK's UserMenuActivityModule, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.ui.sloth.menu;

public class UserMenuActivityModule {
}
