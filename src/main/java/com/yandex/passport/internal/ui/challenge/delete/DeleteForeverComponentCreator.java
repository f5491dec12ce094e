package com.yandex.passport.internal.ui.challenge.delete;

import com.yandex.passport.api.PassportTheme;
import com.yandex.passport.internal.entities.Uid;

/** Builds a {@link DeleteForeverComponent}; every value must be set before {@link #build()}. */
public interface DeleteForeverComponentCreator {
    DeleteForeverComponent build();

    DeleteForeverComponentCreator isChallengeNeeded(boolean needed);

    DeleteForeverComponentCreator theme(PassportTheme theme);

    DeleteForeverComponentCreator uid(Uid uid);

    DeleteForeverComponentCreator viewModel(DeleteChallengeRouter viewModel);
}
