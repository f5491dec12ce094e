package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

import kotlin.jvm.functions.Function0;

/**
 * The handlers of the logout sheet's buttons (LogoutActionsLambda runs one of them per button) and
 * whether the "this app" scope is the one chosen.
 */
public final class LogoutState2 {
    public final boolean isThisAppScope;
    public final Function0 onThisAppLogout;
    public final Function0 onAllAppsLogout;
    public final Function0 onLogoutConfirm;
    public final Function0 onLogoutCancel;

    public LogoutState2(boolean isThisAppScope, Function0 onThisAppLogout, Function0 onAllAppsLogout, Function0 onLogoutConfirm, Function0 onLogoutCancel) {
        this.isThisAppScope = isThisAppScope;
        this.onThisAppLogout = onThisAppLogout;
        this.onAllAppsLogout = onAllAppsLogout;
        this.onLogoutConfirm = onLogoutConfirm;
        this.onLogoutCancel = onLogoutCancel;
    }
}
