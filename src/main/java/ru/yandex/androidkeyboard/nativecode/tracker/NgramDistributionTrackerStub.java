/*
 * A tracker that does nothing: close has no effect, and getHandle and tryTakeState return null,
 * matching a closed real tracker.
 */
package ru.yandex.androidkeyboard.nativecode.tracker;

import ru.yandex.androidkeyboard.nativecode.Protos.TNgramDistributionTrackerNativeHandle;

public class NgramDistributionTrackerStub implements NgramDistributionTrackerIntf {

    @Override
    public void close() {
    }

    @Override
    public TNgramDistributionTrackerNativeHandle getHandle() {
        return null;
    }

    @Override
    public byte[] tryTakeState() {
        return null;
    }
}
