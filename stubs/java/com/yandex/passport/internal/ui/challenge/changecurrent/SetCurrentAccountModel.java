// Stand-in: the sign-in SDK's SetCurrentAccountModel (the set-current-account challenge's session), not in the tree; a ChallengeModel whose passed challenge sets no account (no sign-in service here).
package com.yandex.passport.internal.ui.challenge.changecurrent;

import com.yandex.passport.api.PassportTheme;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.ui.challenge.ChallengeArguments;
import com.yandex.passport.internal.ui.challenge.ChallengeModel;
import com.yandex.passport.internal.ui.challenge.ChallengeResult;
import com.yandex.passport.internal.ui.challenge.ChallengeViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class SetCurrentAccountModel extends ChallengeModel {
    private final Uid uid;

    public SetCurrentAccountModel(Uid uid, ChallengeViewModel viewModel, ChallengeArguments arguments, PassportTheme theme) {
        super(uid, viewModel, arguments, theme, true);
        this.uid = uid;
    }

    @Override
    public Uid getUid() {
        return uid;
    }

    /** No account is set: the result is not passed. */
    @Override
    public Object onChallengePassed(Continuation continuation) {
        return new ChallengeResult(false);
    }

    public Object start(Continuation continuation) {
        return Unit.INSTANCE;
    }
}
