package com.yandex.passport.internal.ui.challenge.logout;

import com.yandex.passport.api.PassportTheme;
import com.yandex.passport.internal.entities.Uid;

/** Builds a {@link LogoutComponent}; every value must be set before {@link #build()}. */
public interface LogoutComponentCreator {
    LogoutComponentCreator behaviour(LogoutBehaviour behaviour);

    LogoutComponent build();

    LogoutComponentCreator theme(PassportTheme theme);

    LogoutComponentCreator uid(Uid uid);

    LogoutComponentCreator viewModel(LogoutViewModel viewModel);
}
