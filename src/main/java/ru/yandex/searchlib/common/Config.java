/*
 * Holds the library-wide default timeout of ten minutes, in milliseconds.
 */
package ru.yandex.searchlib.common;

import java.util.concurrent.TimeUnit;

public class Config {
    public final static long defaultTimeout = TimeUnit.MINUTES.toMillis(10);

    static {
        TimeUnit.MINUTES.toMillis(5);
    }
}
