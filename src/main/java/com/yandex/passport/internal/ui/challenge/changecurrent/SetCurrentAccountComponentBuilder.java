/*
 * Fluent builder for SetCurrentAccountComponent. Each setter returns the builder so calls chain,
 * and SetCurrentAccountUiFactory sets uid, theme and viewModel before calling build().
 */
package com.yandex.passport.internal.ui.challenge.changecurrent;

import com.yandex.passport.api.PassportTheme;
import com.yandex.passport.internal.entities.Uid;

public interface SetCurrentAccountComponentBuilder {

    public abstract SetCurrentAccountComponent build();

    public abstract SetCurrentAccountComponentBuilder theme(PassportTheme theme);

    public abstract SetCurrentAccountComponentBuilder uid(Uid uid);

    public abstract SetCurrentAccountComponentBuilder viewModel(SetCurrentAccountUiFactory viewModel);
}
