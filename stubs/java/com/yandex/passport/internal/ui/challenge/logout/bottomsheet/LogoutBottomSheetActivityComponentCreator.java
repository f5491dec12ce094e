// Stand-in: the sign-in SDK's LogoutBottomSheetActivityComponentCreator, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

public interface LogoutBottomSheetActivityComponentCreator {
}
