// Stand-in: the sign-in SDK's LogoutFactory, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.ui.challenge.logout;

public class LogoutFactory {
    public LogoutFactory(com.yandex.passport.internal.entities.Uid a0, com.yandex.passport.api.PassportTheme a1, com.yandex.passport.internal.ui.challenge.logout.LogoutViewModel a2, com.yandex.passport.internal.ui.challenge.ChallengeArguments a3, com.yandex.passport.internal.usecase.UseCase a4, com.yandex.passport.internal.ui.challenge.logout.LogoutBehaviour a5, com.yandex.passport.internal.usecase.ui.ChallengeUseCase a6, com.yandex.passport.internal.usecase.ui.ChallengeInputUseCase a7) {
    }
}
