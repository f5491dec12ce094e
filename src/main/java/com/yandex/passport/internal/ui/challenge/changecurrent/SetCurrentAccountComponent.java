package com.yandex.passport.internal.ui.challenge.changecurrent;

import inject.Provider2;

public interface SetCurrentAccountComponent {
    /**
     * SetCurrentAccountUiFactory casts the value from get() to SetCurrentAccountModel.
     */
    Provider2 getSessionProvider();
}
