/*
 * Defines two root categories, autologin and credential_manager, each built with a null enclosing
 * category; the started, success and set_current_account events sit under AUTOLOGIN.
 */
package com.yandex.passport.internal.report;

public final class LoginSourceEvent extends ReportCategory {
    public static final LoginSourceEvent AUTOLOGIN = new LoginSourceEvent(null, "autologin");
    public static final LoginSourceEvent CREDENTIAL_MANAGER = new LoginSourceEvent(null, "credential_manager");

    public LoginSourceEvent(ReportCategory reportCategory, String name) {
        super(reportCategory, name);
    }
}
