// Stand-in: the sign-in SDK's UserMenuArguments, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.ui.sloth.menu;

public class UserMenuArguments extends UserMenuActivityModule {
}
