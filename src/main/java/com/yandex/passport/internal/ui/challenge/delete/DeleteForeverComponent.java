package com.yandex.passport.internal.ui.challenge.delete;

import javax.inject.Provider;

/** The delete-account challenge's component, as DaggerPassportProcessGlobalComponent's DeleteForeverComponentImpl makes it. */
public interface DeleteForeverComponent {
    /** Hands out the delete session model of this component. */
    Provider getSessionProvider();
}
