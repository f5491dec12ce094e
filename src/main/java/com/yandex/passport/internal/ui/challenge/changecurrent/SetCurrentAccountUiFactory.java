/*
 * Creates the set-current-account challenge model. Each call builds a new component from the
 * global PassportDi graph, passing the given uid and theme and this factory, then takes the model
 * from the component's provider.
 */
package com.yandex.passport.internal.ui.challenge.changecurrent;

import com.yandex.passport.api.PassportTheme;
import com.yandex.passport.internal.di.PassportDi;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.ui.challenge.ChallengeModel;
import com.yandex.passport.internal.ui.challenge.ChallengeViewModel;

public final class SetCurrentAccountUiFactory extends ChallengeViewModel {

    @Override
    public final ChallengeModel createViewModel(Uid uid, PassportTheme passportTheme) {
        return (SetCurrentAccountModel) PassportDi.getInstance().createSetCurrentAccountComponent().uid(uid).theme(passportTheme).viewModel(this).build().getSessionProvider().get();
    }
}
