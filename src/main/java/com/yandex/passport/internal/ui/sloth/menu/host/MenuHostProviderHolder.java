/*
 * Wraps a single mutable javax.inject Provider reference, which stays null until assigned.
 */
package com.yandex.passport.internal.ui.sloth.menu.host;

public final class MenuHostProviderHolder {
    public javax.inject.Provider provider;
}
