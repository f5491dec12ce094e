/*
 * Holds the dependencies of the username step, a UsernameInteraction and the DomikRouter, on top
 * of BaseDomikViewModel; it adds no behaviour of its own.
 */
package com.yandex.passport.internal.ui.domik.username;

import com.yandex.passport.internal.ui.domik.DomikRouter;
import com.yandex.passport.internal.ui.domik.base.BaseDomikViewModel;
import com.yandex.passport.internal.usecase.ui.UsernameInteraction;

public final class UsernameViewModel extends BaseDomikViewModel {

    public final UsernameInteraction usernameInteraction;

    public final DomikRouter router;

    public UsernameViewModel(UsernameInteraction usernameInteraction, DomikRouter domikRouter) {
        this.usernameInteraction = usernameInteraction;
        this.router = domikRouter;
    }
}
