/*
 * Holds the suspended state of ManagingPlusDevicesViewModel.startSlothWithLocation. On resumption
 * it re-enters that method with itself, so the call continues from where it stopped.
 */
package com.yandex.passport.internal.ui.sloth.plusdevices;

public final class ManagingPlusDevicesEventContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ManagingPlusDevicesViewModel owner;
    public int stateFlags;
    public Object tempData;
    public Object tempState;
    public Object tempValue;

    public ManagingPlusDevicesEventContinuation(ManagingPlusDevicesViewModel managingPlusDevicesViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = managingPlusDevicesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the value or failure the coroutine resumed with, before re-entry.
        this.tempData = obj;
        // Marks the continuation as resumed.
        this.stateFlags |= Integer.MIN_VALUE;
        // Re-enters with null as the second argument. Whatever comes back, including the
        // suspension marker, goes straight back to the resumer.
        return ManagingPlusDevicesViewModel.startSlothWithLocation(this.owner, null, this);
    }
}
