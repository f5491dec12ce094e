package com.yandex.passport.internal.ui.sloth.menu;

import com.yandex.passport.internal.properties.UserMenuProperties;

/** The user menu activity's component: its screen controller, its properties and its request handler. */
public interface UserMenuActivityComponent {
    UserMenuUiController getUiController();

    UserMenuProperties getUserMenuProperties();

    UserMenuRequestsProcessor getUserMenuRequestsProcessor();
}
