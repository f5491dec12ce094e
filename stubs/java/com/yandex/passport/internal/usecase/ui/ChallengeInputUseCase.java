// Stand-in: the sign-in SDK's ChallengeInputUseCase (use case: a challenge's input), not in the tree; the type only (nothing calls a member of it here).
package com.yandex.passport.internal.usecase.ui;

public class ChallengeInputUseCase {
    public ChallengeInputUseCase() {
    }

    /** The constructor report.SwitchProvider calls; it keeps nothing. */
    public ChallengeInputUseCase(Object a0, Object a1, Object a2, Object a3) {
    }
}
