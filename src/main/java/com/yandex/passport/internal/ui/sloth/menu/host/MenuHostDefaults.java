/*
 * Holds one shared static DefaultFactory, built once with the argument 17.
 */
package com.yandex.passport.internal.ui.sloth.menu.host;

import app.di5.DefaultFactory;

public abstract class MenuHostDefaults {
    public static final DefaultFactory spacing = new DefaultFactory(17);
}
