/*
 * Keeps three DefaultFactory instances as shared static fields, created once at class load with
 * the arguments 12, 13 and 14.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import app.di5.DefaultFactory;

public abstract class MiddlewareTransformers {

    public static final DefaultFactory mapperOne = new DefaultFactory(12);

    public static final DefaultFactory mapperTwo = new DefaultFactory(13);

    public static final DefaultFactory mapperThree = new DefaultFactory(14);
}
