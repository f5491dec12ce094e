/*
 * Values that expose an int index and a long timestamp.
 */
package com.yandex.passport.data.models;

public interface TimedValue {
    int getIndex();

    long getTimestamp();
}
