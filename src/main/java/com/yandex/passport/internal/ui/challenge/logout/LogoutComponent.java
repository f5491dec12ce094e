package com.yandex.passport.internal.ui.challenge.logout;

import javax.inject.Provider;

/** The logout challenge's component, as DaggerPassportProcessGlobalComponent's LogoutComponentImpl makes it. */
public interface LogoutComponent {
    /** Hands out the logout session model of this component. */
    Provider getSessionProvider();
}
