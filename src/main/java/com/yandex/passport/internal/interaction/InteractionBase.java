/*
 * Holds the state that interactions share: a task queue that subclasses append work to, an
 * ErrorHelper, and one BooleanState loading flag that starts as false.
 */
package com.yandex.passport.internal.interaction;

import queue.TaskQueue;

import com.yandex.passport.internal.ui.util.BooleanState;
import com.yandex.passport.internal.ui.util.ErrorHelper;

public abstract class InteractionBase {
    public final TaskQueue tasks = new TaskQueue(2);
    public final ErrorHelper lock = new ErrorHelper();
    public final BooleanState loadingState;
    /** The loading state, under the name the SMS steps' models switch it on by. */
    public final BooleanState showProgressData;

    public InteractionBase() {
        Boolean bActive = Boolean.FALSE;
        BooleanState loadingState = new BooleanState();
        loadingState.setValue(bActive);
        this.loadingState = loadingState;
        // Both fields point to the same BooleanState, so an update made through either name is
        // seen through the other.
        this.showProgressData = loadingState;
    }
}
