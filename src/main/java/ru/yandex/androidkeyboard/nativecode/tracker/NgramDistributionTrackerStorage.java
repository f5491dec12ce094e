/*
 * Swaps between a no-op stub and a real NgramDistributionTracker. initialize creates the real
 * tracker once, and deinitialize closes it and restores the stub. Repeated calls of either are
 * ignored, and all methods share the instance lock.
 */
package ru.yandex.androidkeyboard.nativecode.tracker;

import android.content.Context;

public class NgramDistributionTrackerStorage {

    /**
     * Starts as the stub, so getInstance never returns null.
     */
    private NgramDistributionTrackerIntf instance = new NgramDistributionTrackerStub();
    private boolean initialized = false;

    public synchronized void deinitialize() {
        if (!initialized) {
            return;
        }
        instance.close();
        instance = new NgramDistributionTrackerStub();
        initialized = false;
    }

    public synchronized NgramDistributionTrackerIntf getInstance() {
        return instance;
    }

    public synchronized void initialize(Context context) {
        if (initialized) {
            return;
        }
        instance = new NgramDistributionTracker(context);
        initialized = true;
    }
}
