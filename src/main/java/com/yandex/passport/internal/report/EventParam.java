/*
 * Contract for one report parameter: a name, a string value and a success flag.
 */
package com.yandex.passport.internal.report;

public interface EventParam {
    String getName();

    String getValue();

    boolean isSuccess();
}
