// Stand-in: the sign-in SDK's DeleteChallengeInteractor, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.ui.challenge.delete;

public class DeleteChallengeInteractor {
    public DeleteChallengeInteractor(com.yandex.passport.internal.entities.Uid a0, com.yandex.passport.api.PassportTheme a1, com.yandex.passport.internal.ui.challenge.delete.DeleteChallengeRouter a2, com.yandex.passport.internal.ui.challenge.ChallengeArguments a3, Object a4, com.yandex.passport.internal.core.accounts.AccountsDataProvider a5, com.yandex.passport.internal.usecase.ui.ChallengeUseCase a6, Object a7, com.yandex.passport.internal.usecase.ui.ChallengeInputUseCase a8, com.yandex.passport.internal.account.AccountLookup a9, com.yandex.passport.internal.flags.FlagRepository a10, com.yandex.passport.internal.usecase.SessionUseCase a11, com.yandex.passport.common.ui.lang.UiLanguageProvider a12) {
    }
}
