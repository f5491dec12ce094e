/*
 * A ViewModel base with a mutable challenge field; each subclass decides how createViewModel
 * builds a ChallengeModel from a Uid and a theme.
 */
package com.yandex.passport.internal.ui.challenge;

import androidx.lifecycle.ViewModel;

import com.yandex.passport.api.PassportTheme;
import com.yandex.passport.internal.entities.Uid;

public abstract class ChallengeViewModel extends ViewModel {
    public ChallengeModel challenge;

    public abstract ChallengeModel createViewModel(Uid uid, PassportTheme passportTheme);
}
