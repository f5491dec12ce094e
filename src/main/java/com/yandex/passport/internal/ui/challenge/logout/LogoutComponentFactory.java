package com.yandex.passport.internal.ui.challenge.logout;

import com.yandex.passport.api.PassportTheme;
import com.yandex.passport.internal.entities.Uid;

/**
 * Builds a {@link LogoutComponent}; every value must be set before {@link #build()}. What
 * PassportProcessGlobalComponent.createLogoutComponent hands out (its builder implements it).
 */
public interface LogoutComponentFactory {
    LogoutComponentFactory behaviour(LogoutBehaviour behaviour);

    LogoutComponent build();

    LogoutComponentFactory theme(PassportTheme theme);

    LogoutComponentFactory uid(Uid uid);

    LogoutComponentFactory viewModel(LogoutViewModel viewModel);
}
