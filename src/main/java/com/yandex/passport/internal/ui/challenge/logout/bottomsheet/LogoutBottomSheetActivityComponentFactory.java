package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

/**
 * What PassportProcessGlobalComponent.createLogoutBottomSheetActivityComponent hands out; its
 * builder makes the component.
 */
public interface LogoutBottomSheetActivityComponentFactory {
    LogoutBottomSheetActivityComponent build();
}
