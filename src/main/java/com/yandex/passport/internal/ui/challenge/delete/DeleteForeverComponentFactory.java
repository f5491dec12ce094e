package com.yandex.passport.internal.ui.challenge.delete;

import com.yandex.passport.api.PassportTheme;
import com.yandex.passport.internal.entities.Uid;

/**
 * Builds a {@link DeleteForeverComponent}; every value must be set before {@link #build()}. What
 * PassportProcessGlobalComponent.createDeleteForever hands out (its builder implements it).
 */
public interface DeleteForeverComponentFactory {
    DeleteForeverComponent build();

    DeleteForeverComponentFactory isChallengeNeeded(boolean needed);

    DeleteForeverComponentFactory theme(PassportTheme theme);

    DeleteForeverComponentFactory uid(Uid uid);

    DeleteForeverComponentFactory viewModel(DeleteChallengeRouter viewModel);
}
