/*
 * Holds shared statics: a SingletonProvider built once when the class loads, and a mutable Holder
 * field that starts as null.
 */
package com.yandex.passport.internal.provider.communication;

import app.inject.SingletonProvider;
import app.version2.Holder;

public abstract class CommunicationConstants {

    public static final SingletonProvider singletonProvider = new SingletonProvider(2);

    public static Holder holder;
}
