/*
 * Exposes one Provider, whose value SetCurrentAccountUiFactory casts to SetCurrentAccountModel.
 */
package com.yandex.passport.internal.ui.challenge.changecurrent;

import javax.inject.Provider;

public interface SetCurrentAccountComponent {
    Provider getSessionProvider();
}
