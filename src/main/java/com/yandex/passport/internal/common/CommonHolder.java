/*
 * Keeps one shared h_2 instance, created once when the class initializes.
 */
package com.yandex.passport.internal.common;

import O8.h_2;

public abstract class CommonHolder {
    public static final h_2 instance = new h_2(3);
}
