package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

/** Builds a {@link LogoutBottomSheetActivityComponent}. */
public interface LogoutBottomSheetActivityComponentCreator {
    LogoutBottomSheetActivityComponent build();
}
