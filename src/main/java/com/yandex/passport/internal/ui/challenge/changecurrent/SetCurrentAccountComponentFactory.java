package com.yandex.passport.internal.ui.challenge.changecurrent;

import com.yandex.passport.api.PassportTheme;
import com.yandex.passport.internal.entities.Uid;

/**
 * Builds a {@link SetCurrentAccountComponent}; every value must be set before {@link #build()}. What
 * PassportProcessGlobalComponent.createSetCurrentAccountComponent hands out (its builder implements it).
 */
public interface SetCurrentAccountComponentFactory {
    SetCurrentAccountComponent build();

    SetCurrentAccountComponentFactory theme(PassportTheme theme);

    SetCurrentAccountComponentFactory uid(Uid uid);

    SetCurrentAccountComponentFactory viewModel(SetCurrentAccountUiFactory viewModel);
}
