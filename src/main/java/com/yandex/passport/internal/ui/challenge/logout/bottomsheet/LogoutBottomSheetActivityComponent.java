package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

/** The logout sheet's activity component: fills the activity's injected fields. */
public interface LogoutBottomSheetActivityComponent {
    void inject(LogoutBottomSheetActivity activity);
}
