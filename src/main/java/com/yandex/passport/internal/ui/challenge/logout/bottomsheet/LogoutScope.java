/*
 * Lists the two logout scopes: ThisApp and AllAps.
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

public enum LogoutScope {
    ThisApp,
    AllAps
}
