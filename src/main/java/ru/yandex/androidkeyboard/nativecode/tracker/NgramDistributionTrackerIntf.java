/*
 * The shared contract of the real tracker and its no-op stub, so callers can use either one
 * without checks.
 */
package ru.yandex.androidkeyboard.nativecode.tracker;

import ru.yandex.androidkeyboard.nativecode.Protos.TNgramDistributionTrackerNativeHandle;

public interface NgramDistributionTrackerIntf {

    void close();

    TNgramDistributionTrackerNativeHandle getHandle();

    byte[] tryTakeState();
}
