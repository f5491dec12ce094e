// Stand-in: the sign-in SDK's LogoutViewModel (the logout challenge's view model), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.internal.ui.challenge.logout;

import androidx.lifecycle.ViewModel;

public class LogoutViewModel extends ViewModel {
    public LogoutViewModel() {
    }

    /** A choice on the logout bottom sheet (LogoutBottomSheetAction); plain: nothing happens. */
    public void onAction(Object action) {
    }
}
