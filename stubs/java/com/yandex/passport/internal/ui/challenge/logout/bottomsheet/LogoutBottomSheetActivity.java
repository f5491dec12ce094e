// Stand-in: the sign-in SDK's LogoutBottomSheetActivity (the logout bottom sheet's host activity), not in the tree; the class only (callers start it by class and finish it): it shows nothing.
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

import androidx.appcompat.app.AppCompatActivity;

public class LogoutBottomSheetActivity extends AppCompatActivity {
    /** Set by the DI component when it injects the activity. */
    public com.yandex.passport.internal.flags.FlagRepository flagRepository;
    public com.yandex.passport.internal.report.reporters.LogoutReporter logoutReporter;

    private final com.yandex.passport.internal.ui.challenge.logout.LogoutViewModel viewModel =
            new com.yandex.passport.internal.ui.challenge.logout.LogoutViewModel();

    /** The sheet's view model (its cancel button's action goes to it). */
    public com.yandex.passport.internal.ui.challenge.logout.LogoutViewModel getViewModel() {
        return viewModel;
    }
}
